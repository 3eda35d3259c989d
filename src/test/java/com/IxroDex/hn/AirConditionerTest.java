package com.IxroDex.hn;

import static com.IxroDex.hn.AppTestSupport.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.IConsumerIrService;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.IxroDex.hn.activity.AirContentyActivity;
import com.IxroDex.hn.activity.AirRequestActivity;
import com.IxroDex.hn.activity.AirTypeActivity;
import com.IxroDex.hn.utils.GetJsonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

/** Adding an air conditioner, its remote and the saved ones on the home screen, over a fake IR emitter. */
@RunWith(RobolectricTestRunner.class)
public class AirConditionerTest {

    /** The phone's IR emitter: Robolectric has none. */
    static class FakeIr extends IConsumerIrService.Stub {
        boolean emitter = true;
        final List<int[]> sent = new ArrayList<>();
        int frequency;

        @Override
        public boolean hasIrEmitter() {
            return emitter;
        }

        @Override
        public void transmit(String packageName, int carrierFrequency, int[] pattern) {
            frequency = carrierFrequency;
            sent.add(pattern);
        }

        @Override
        public int[] getCarrierFrequencies() {
            return new int[0];
        }
    }

    private static final String[][] BRANDS = {{"格力", "510400", "Gree.json"}, {"海尔", "510402", "Haier.json"},
            {"奥克斯", "510403", "Aux1.json"}, {"美的", "510405", "Midea.json"}, {"志高", "510406", "Chigo.json"},
            {"LG", "510408", "LG.json"}, {"TCL", "510410", "TCL.json"}};

    private final FakeIr ir = new FakeIr();

    @Before
    public void setUp() {
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, ir);
    }

    private static JSONArray table(String file) throws Exception {
        return new JSONObject(GetJsonUtil.getJSONFile(RuntimeEnvironment.getApplication(), file)).getJSONArray("ircode");
    }

    private static int[] pattern(JSONArray table, int row) throws Exception {
        String[] parts = table.getJSONObject(row).getString("irCode").split(",");
        int[] pattern = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            pattern[i] = Integer.parseInt(parts[i]);
        }
        return pattern;
    }

    /** The table row whose pattern went out last. */
    private int lastRow(JSONArray table) throws Exception {
        int[] last = ir.sent.get(ir.sent.size() - 1);
        for (int row = 0; row < table.length(); row++) {
            if (Arrays.equals(last, pattern(table, row))) {
                return row;
            }
        }
        throw new AssertionError("not a row of the table");
    }

    private static Intent brand(Class<? extends Activity> screen, String[] brand) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("airTypeName", brand[0]).putExtra("airTypeCode", brand[1]);
    }

    private static void clickItem(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        click(list.getChildAt(position));
    }

    @Test
    public void addingABrandTestsPowerAndModeThenSavesItAndOpensTheRemote() throws Exception {
        AirTypeActivity types = Robolectric.buildActivity(AirTypeActivity.class).setup().get();
        RecyclerView list = types.findViewById(R.id.rcl_airType);
        assertEquals(BRANDS.length, list.getAdapter().getItemCount());
        clickItem(list, 0);
        Intent request = shadowOf(types).getNextStartedActivity();
        assertEquals(AirRequestActivity.class.getName(), request.getComponent().getClassName());
        assertEquals("510400", request.getStringExtra("airTypeCode"));

        RuntimeEnvironment.getApplication().getSharedPreferences("share_data", 0).edit()
                .putString("saveList", "[{\"airName\":\"美的\",\"airCode\":\"510405\"}]").commit();
        AirRequestActivity activity = Robolectric.buildActivity(AirRequestActivity.class, request).setup().get();
        JSONArray table = table("Gree.json");
        click(activity.findViewById(R.id.imgKaiGuan));
        assertEquals(0, lastRow(table));
        assertEquals(38000, ir.frequency);
        click(activity.findViewById(R.id.btn_yes));
        click(activity.findViewById(R.id.img_moshiTest));
        assertEquals(2, lastRow(table));
        assertEquals("模式制冷", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.btn_yes1));
        String saved = RuntimeEnvironment.getApplication().getSharedPreferences("share_data", 0).getString("saveList", "");
        assertEquals("[{\"airName\":\"美的\",\"airCode\":\"510405\"},{\"airName\":\"格力\",\"airCode\":\"510400\"}]", saved);
        Intent remote = shadowOf(activity).getNextStartedActivity();
        assertEquals(AirContentyActivity.class.getName(), remote.getComponent().getClassName());
        assertEquals("510400", remote.getStringExtra("airTypeCode"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noClosesTheTestAndTheBrandList() {
        AirTypeActivity types = Robolectric.buildActivity(AirTypeActivity.class).setup().get();
        AirRequestActivity activity = Robolectric.buildActivity(AirRequestActivity.class, brand(AirRequestActivity.class, BRANDS[1])).setup().get();
        click(activity.findViewById(R.id.imgKaiGuan));
        click(activity.findViewById(R.id.btn_no));
        assertTrue(activity.isFinishing());
        assertTrue(types.isFinishing());
    }

    @Test
    public void everyBrandsRemoteSendsEachButtonsRowAndShowsItsLabel() throws Exception {
        for (String[] brand : BRANDS) {
            ir.sent.clear();
            Activity remote = Robolectric.buildActivity(AirContentyActivity.class, brand(AirContentyActivity.class, brand)).setup().get();
            JSONArray table = table(brand[2]);
            TextView mode = remote.findViewById(R.id.tv_moshi);
            click(remote.findViewById(R.id.img_turnOff));
            assertEquals(1, lastRow(table));
            assertEquals("关机", mode.getText().toString());
            assertEquals(38000, ir.frequency);
            click(remote.findViewById(R.id.lly_mode));
            assertEquals(2, lastRow(table));
            assertEquals("制冷模式", mode.getText().toString());
            click(remote.findViewById(R.id.img_tempAdd));
            assertEquals(10, lastRow(table));
            assertEquals("19", ((TextView) remote.findViewById(R.id.tv_tempNum)).getText().toString());
            click(remote.findViewById(R.id.lly_saofeng));
            assertEquals(58, lastRow(table));
            click(remote.findViewById(R.id.lly_speed));
            assertEquals(80, lastRow(table));
            assertEquals(R.mipmap.bigfeng, shadowOf(remote.findViewById(R.id.img_Speed).getBackground()).getCreatedFromResId());
            assertEquals(5, ir.sent.size());
        }
    }

    @Test
    public void temperatureStaysInsideTheRowsOfItsMode() throws Exception {
        JSONArray table = table("Gree.json");
        // mode presses before the temperature presses, and the rows that mode's temperatures hold
        int[][] modes = {{0, 7, 21}, {1, 7, 21}, {2, 22, 36}, {4, 37, 51}};
        for (int[] mode : modes) {
            Activity remote = Robolectric.buildActivity(AirContentyActivity.class, brand(AirContentyActivity.class, BRANDS[0])).setup().get();
            for (int i = 0; i < mode[0]; i++) {
                click(remote.findViewById(R.id.lly_mode));
            }
            for (int button : new int[]{R.id.img_tempAdd, R.id.img_tempLess}) {
                int sentBefore = ir.sent.size();
                for (int i = 0; i < 20; i++) {
                    click(remote.findViewById(button));
                    int row = lastRow(table);
                    assertTrue("row " + row, row >= mode[1] && row <= mode[2]);
                }
                assertTrue(ir.sent.size() > sentBefore);
                if (button == R.id.img_tempAdd) {
                    assertEquals(mode[2], lastRow(table));
                }
            }
        }
    }

    @Test
    public void sweepAndSpeedSendOnlyTheRowsOfTheChosenMode() throws Exception {
        JSONArray table = table("Gree.json");
        Activity remote = Robolectric.buildActivity(AirContentyActivity.class, brand(AirContentyActivity.class, BRANDS[0])).setup().get();
        for (int mode = 2; mode <= 6; mode++) {
            click(remote.findViewById(R.id.lly_mode));
            String name = table.getJSONObject(mode).getString("function").substring(2, 4);
            for (int button : new int[]{R.id.lly_saofeng, R.id.lly_speed}) {
                int sentBefore = ir.sent.size();
                for (int i = 0; i < 5; i++) {
                    click(remote.findViewById(button));
                    if (ir.sent.size() > sentBefore) {
                        String label = table.getJSONObject(lastRow(table)).getString("function");
                        assertTrue(name + ": " + label, label.startsWith(name));
                    }
                }
                assertTrue(ir.sent.size() > sentBefore);
            }
        }
    }

    @Test
    public void withoutAnEmitterNothingIsSent() {
        ir.emitter = false;
        Activity remote = Robolectric.buildActivity(AirContentyActivity.class, brand(AirContentyActivity.class, BRANDS[0])).setup().get();
        click(remote.findViewById(R.id.img_turnOff));
        assertEquals("未找到红外发生器", ShadowToast.getTextOfLatestToast());
        assertTrue(ir.sent.isEmpty());
    }

    @Test
    public void aPhoneWithoutAnIrServiceShowsTheToastOnBothScreens() {
        ShadowServiceManager.setServiceAvailability(Context.CONSUMER_IR_SERVICE, false);
        Activity remote = Robolectric.buildActivity(AirContentyActivity.class, brand(AirContentyActivity.class, BRANDS[0])).setup().get();
        click(remote.findViewById(R.id.img_turnOff));
        assertEquals("未找到红外发生器", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        Activity request = Robolectric.buildActivity(AirRequestActivity.class, brand(AirRequestActivity.class, BRANDS[0])).setup().get();
        click(request.findViewById(R.id.imgKaiGuan));
        assertEquals("未找到红外发生器", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSavedAirConditionerOnTheHomeGridOpensItsRemote() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("share_data", 0).edit()
                .putString("saveList", "[{\"airName\":\"美的\",\"airCode\":\"510405\"}]").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        try {
            click(main.findViewById(R.id.lly_yk));
            click(main.findViewById(R.id.img_addAir));
            assertEquals(AirTypeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            RecyclerView grid = main.findViewById(R.id.rcl_airType);
            clickItem(grid, 0);
            assertEquals("美的", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_airName)).getText().toString());
            Intent remote = shadowOf(main).getNextStartedActivity();
            assertEquals(AirContentyActivity.class.getName(), remote.getComponent().getClassName());
            assertEquals("510405", remote.getStringExtra("airTypeCode"));
            assertEquals("美的", remote.getStringExtra("airTypeName"));
        } finally {
            AppTestSupport.stopServer(main);
        }
    }
}
