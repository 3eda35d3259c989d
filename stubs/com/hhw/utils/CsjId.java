/*
 * Stand-in for the ad SDK's id holder (not served): keeps the ids and the app's main screen that
 * WelcomeActivity sets, in one shared instance, for the other stand-ins and MainActivity to read.
 */
package com.hhw.utils;

public class CsjId {

    private static final CsjId INSTANCE = new CsjId();

    private Class<?> main;
    private String addTh;
    private String appId;
    private String appName;
    private String splId;
    private String rewardId;
    private String bannerId;
    private String newFull;
    private String newIns;
    private int rand;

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
        this.addTh = addTh;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setSplId(String splId) {
        this.splId = splId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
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
        this.rand = rand;
    }
}
