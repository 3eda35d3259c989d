/*
 * Stand-in for the ad SDK's id holder (not served): one shared instance that keeps the app's main
 * screen, for the splash stand-in, and the two ad ids that MainActivity reads back. With no ad
 * service, the other ids that WelcomeActivity sets have nothing to go to and are not kept.
 */
package com.hhw.utils;

public class CsjId {

    private static final CsjId INSTANCE = new CsjId();

    private Class<?> main;
    private String newFull;
    private String newIns;

    public static CsjId newCsjId() {
        return INSTANCE;
    }

    public Class<?> getMain() {
        return main;
    }

    public void setMain(Class<?> main) {
        this.main = main;
    }

    public void setAddTh(String addTh) {
    }

    public void setAppId(String appId) {
    }

    public void setAppName(String appName) {
    }

    public void setSplId(String splId) {
    }

    public void setRewardId(String rewardId) {
    }

    public void setBannerId(String bannerId) {
    }

    public String getNewFull() {
        return newFull;
    }

    public void setNewFull(String newFull) {
        this.newFull = newFull;
    }

    public String getNewIns() {
        return newIns;
    }

    public void setNewIns(String newIns) {
        this.newIns = newIns;
    }

    public void setRand(int rand) {
    }
}
