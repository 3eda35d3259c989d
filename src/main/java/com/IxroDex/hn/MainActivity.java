/*
 * Main screen: it starts a socket server on port 7878 when created, shows the device's IP address,
 * and sends bitmaps to that server as bytes. A tap on img_touping opens selectDialog. Option 0
 * asks the system for screen capture; a granted result builds a ScreenShotHelper, whose bitmaps
 * reach onShotFinish and then sendBytes. Option 1 asks for a host address and opens PlayActivity
 * with it. A JSON list stored under "saveList" fills a three-column grid, and the bottom tabs
 * switch which of three panels is visible. The builder, inflater, layout and intent fields are
 * shared and overwritten by every dialog and click handler.
 */
package com.IxroDex.hn;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.IxroDex.hn.activity.AgreementActivity;
import com.IxroDex.hn.activity.AirContentyActivity;
import com.IxroDex.hn.activity.AirTypeActivity;
import com.IxroDex.hn.activity.FeedbackActivity;
import com.IxroDex.hn.activity.PlayActivity;
import com.IxroDex.hn.adapter.AirSaveAdapter;
import com.IxroDex.hn.bean.SaveAirBean;
import com.IxroDex.hn.myview.ProgramSelectDialog;
import com.IxroDex.hn.noteworkservices.MWebSocketServer;
import com.IxroDex.hn.utils.BitmapUtils;
import com.IxroDex.hn.utils.IPUtils;
import com.IxroDex.hn.utils.LogWrapper;
import com.IxroDex.hn.utils.ScreenShotHelper;
import com.IxroDex.hn.utils.SharePreferenceHelp;
import com.IxroDex.hn.webView.WebViewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hhw.sdk.FullandInsert;
import com.hhw.sdk.NativeBanner;
import com.hhw.sdk.RewardVideoActivity;
import com.hhw.utils.CsjId;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnScreenShotListener, so each ScreenShotHelper built here with this as listener
 * delivers its bitmaps to onShotFinish.
 */
public class MainActivity extends AppCompatActivity implements ScreenShotHelper.OnScreenShotListener {

    /**
     * Request codes are compared in onActivityResult. PICK_CODE must stay different from
     * REQUEST_MEDIA_PROJECTION, or one result would run both branches.
     */
    private static final int REQUEST_MEDIA_PROJECTION = 100;
    private static final int PICK_CODE = 0;
    private static final int REQUEST_PICTURE = 101;
    private static final int REQUEST_MUSIC = 102;

    /**
     * Tag shared by the Log and LogWrapper calls in this class.
     */
    private final String TAG = "touping";
    /**
     * Written only by the server callback and read only by option 0 of selectDialog. It stays
     * false until the callback reports a start, and until then option 0 shows the error toast
     * instead of asking for capture.
     */
    private boolean socketIsStarted = false;

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.ib_more)
    ImageButton ibMore;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.scrollView_home)
    ScrollView scrollViewHome;
    @BindView(R.id.tv_thisIp)
    TextView tvThisIp;
    @BindView(R.id.rcl_airType)
    RecyclerView rclAirType;
    @BindView(R.id.img_addAir)
    ImageView imgAddAir;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_yk)
    TextView tvYk;
    @BindView(R.id.lly_bottom)
    LinearLayout llyBottom;
    @BindView(R.id.rl_center)
    RelativeLayout rlCenter;
    @BindView(R.id.img_home)
    ImageView imgHome;
    @BindView(R.id.img_video)
    ImageView imgVideo;
    @BindView(R.id.img_yk)
    ImageView imgYk;
    @BindView(R.id.lly_left)
    LinearLayout llyLeft;
    @BindView(R.id.lly_right)
    LinearLayout llyRight;
    @BindView(R.id.img_youku)
    ImageView imgYouku;
    @BindView(R.id.img_mangGuo)
    ImageView imgMangGuo;
    @BindView(R.id.img_souHu)
    ImageView imgSouHu;
    @BindView(R.id.img_xigua)
    ImageView imgXigua;
    @BindView(R.id.img_aiqiyi)
    ImageView imgAiqiyi;
    @BindView(R.id.img_touping)
    ImageView imgTouping;
    @BindView(R.id.img_bilibili)
    ImageView imgBilibili;
    @BindView(R.id.set_title)
    TextView setTitle;
    @BindView(R.id.lly_touVideo)
    LinearLayout llyTouVideo;
    @BindView(R.id.lly_touMusic)
    LinearLayout llyTouMusic;
    @BindView(R.id.lly_yk)
    LinearLayout llyYk;
    @BindView(R.id.lly_touPicture)
    LinearLayout llyTouPicture;
    @BindView(R.id.lly_video)
    LinearLayout llyVideo;
    @BindView(R.id.lly_home)
    LinearLayout llyHome;

    /**
     * Created and started in onCreate, fed by onShotFinish, and stopped in onDestroy; its lifetime
     * matches the activity's.
     */
    private MWebSocketServer mWebSocketServer;
    private ProgramSelectDialog selectDialog;
    /**
     * Reused by most click handlers. Each one overwrites it right before startActivity, so only
     * the last built intent is kept.
     */
    private Intent intent;

    /**
     * Shared by showVideoDialog, showEditDialog and showMoreDialog. Each call replaces them and
     * reads layout right after inflating, so views are looked up in the dialog just built.
     */
    private AlertDialog.Builder builder;
    private LayoutInflater inflater;
    private View layout;
    private AlertDialog ipDialog;
    private TextView tvYes, tvNo;
    private EditText etIp;
    private TextView tvCloseVideo;
    private AlertDialog videoDialog;
    private JCVideoPlayerStandard video;

    /**
     * Replaced in initView by the parsed saved list. The adapter and the item-click handler both
     * use this same reference, so positions in the grid index this list.
     */
    private List<SaveAirBean> airSavelist = new ArrayList<>();
    private AirSaveAdapter adapter;
    private AlertDialog moreDialog;
    /**
     * Rows of the more dialog, looked up again each time showMoreDialog runs.
     */
    private LinearLayout lly_appUpdate, lly_userAggruement, lly_yinsizhengce, lly_yijianfankui;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and bind must come before any bound
        // view is used.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        FrameLayout bannerBg=findViewById(R.id.banner);

        // Builds a NativeBanner with the banner frame and this activity passed twice.
        new NativeBanner(MainActivity.this,bannerBg,MainActivity.this);


        // The callback only stores the reported status. The start result arrives here, not as a
        // return value of start().
        mWebSocketServer = new MWebSocketServer(7878, new MWebSocketServer.CallBack() {
            @Override
            public void onServerStatus(boolean started) {
                socketIsStarted = started;
                Log.e(TAG, "onServerStatus: -------------------->" + socketIsStarted);
            }
        });
        mWebSocketServer.start();
        // Runs after the server has started, so the video dialog and grid are built while the
        // server status may still be false.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so the label is refreshed when the user comes back from another
        // screen.
        String currentIP = IPUtils.getIpAddressString();
        tvThisIp.setText(String.format("当前IP：%s", currentIP));
    }

    private void initView() {
        // The demo video dialog is shown on every onCreate, before the other dialogs and the grid
        // are built.
        showVideoDialog();

        selectDialog = new ProgramSelectDialog(this, new ProgramSelectDialog.OnClickListener() {
            @Override
            public void onClick(Dialog dialog, int which) {
                if (which == 0) {
                    Log.e(TAG, "onClick: ======================================>" + socketIsStarted);
                    // Capture is only requested while the server reports started; otherwise
                    // captured frames would have nowhere to go.
                    if (socketIsStarted) {
                        tryStartScreenShot();
                    } else {
                        Toast.makeText(MainActivity.this, "socket 服务启动异常！请重启应用。", Toast.LENGTH_SHORT).show();
                    }

                } else if (which == 1) {
                    // Constructs RewardVideoActivity with this activity, then shows the hint and
                    // the host-entry dialog.
                    new RewardVideoActivity(MainActivity.this,MainActivity.this);
                    Toast.makeText(MainActivity.this, "请在确保投屏端与接收端在同一网络下执行该操作", Toast.LENGTH_SHORT).show();
                    showEditDialog();

                } else {
                    dialog.dismiss();
                }
                // Runs after every branch, so options 0 and 1 also close the dialog; for any other
                // value dismiss is called twice.
                dialog.dismiss();
            }
        });

        // Returns "" when the key was never saved.
        String savedList = SharePreferenceHelp.getString(MainActivity.this, "saveList", "");
        if (savedList != null) {
            // A TypeToken is needed because a plain List.class would lose the SaveAirBean element
            // type to erasure, and Gson would return untyped maps.
            airSavelist = new Gson().fromJson(savedList, new TypeToken<List<SaveAirBean>>() {
            }.getType());
            Log.e(TAG, "initView: -------======------" + airSavelist);
        }
        // Must run after the list is parsed, since the adapter is built over airSavelist.
        initRecycle();
    }

    private void initRecycle() {
        adapter = new AirSaveAdapter(R.layout.recycle_saveair_item, airSavelist);
        // Three columns, so items 0 to 2 fill the first row, items 3 to 5 the second, and so on.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rclAirType.setLayoutManager(manager);
        rclAirType.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // roughly 3 in 7 clicks show a full-screen ad first
                String chances[] = new String[]{"1","1","1","2","2","2","2"};
                // Math.random() is in [0,1), so index is 0 to 6. For example, 0.4 × 7 = 2.8 gives
                // 2, which holds "1"; 0.5 × 7 = 3.5 gives 3, which holds "2".
                int index = (int)(Math.random()* chances.length);
                Log.v("chuxian", chances[index]);
                if(chances[index].equals("1")){

                String fullId = CsjId.newCsjId().getNewFull();
            // Built with the id from getNewFull and this activity, before the next screen starts.
            new FullandInsert(MainActivity.this,fullId,MainActivity.this);
                }
                intent = new Intent(MainActivity.this, AirContentyActivity.class);
                // Name and code of the clicked saved entry are handed to AirContentyActivity as
                // extras.
                intent.putExtra("airTypeName", airSavelist.get(position).getAirName());
                intent.putExtra("airTypeCode", airSavelist.get(position).getAirCode());
                startActivity(intent);
            }
        });
    }

    private void showVideoDialog() {
        builder = new AlertDialog.Builder(this);
        inflater = getLayoutInflater();
        layout = inflater.inflate(R.layout.video_dialog, null);
        builder.setView(layout);
        videoDialog = builder.create();
        videoDialog.show();
        // Views are looked up in the inflated layout, not the activity, because they belong to the
        // dialog.
        video = layout.findViewById(R.id.video);
        tvCloseVideo = layout.findViewById(R.id.tv_closeVideo);

        // Loads the player with a source address, a mode value and a title. The player is released
        // in onPause.
        video.setUp("http://203.0.113.10:8072/images/video/tp.mp4", 2, "电视投屏功能演示");

        tvCloseVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses the dialog; playback is released separately by onPause.
                videoDialog.dismiss();
            }
        });
    }

    /**
     * Dialog that collects the address of the sending device. It is opened from option 1 of
     * selectDialog.
     */
    private void showEditDialog() {
        builder = new AlertDialog.Builder(this);
        inflater = getLayoutInflater();
        layout = inflater.inflate(R.layout.edit_dialog, null);
        builder.setView(layout);
        ipDialog = builder.create();
        ipDialog.show();
        etIp = layout.findViewById(R.id.et_ip);
        tvNo = layout.findViewById(R.id.tv_no);
        tvYes = layout.findViewById(R.id.tv_yes);
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ipDialog.dismiss();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any non-empty text is accepted and passed on unchanged as the "host" extra;
                // empty text keeps the dialog open and shows a toast.
                if (!TextUtils.isEmpty(etIp.getText().toString())) {
                    // A local intent, so the shared intent field is not touched here.
                    Intent intent = new Intent(MainActivity.this, PlayActivity.class);
                    intent.putExtra("host", etIp.getText().toString());
                    startActivity(intent);
                    ipDialog.dismiss();
                } else {
                    Toast.makeText(MainActivity.this, "发起投屏的设备IP不能为空", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The screen-capture request and the picked picture are handled here. A null data intent
        // is ignored for both grant and cancel, so no capture starts.
        if (requestCode == PICK_CODE && resultCode == RESULT_OK && data != null) {
            // A picked picture goes to the connected receivers the same way as a screen frame.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                // The try-with-resources closes the stream. decodeStream yields null for content
                // it cannot decode, in which case nothing is sent.
                Bitmap picture = BitmapFactory.decodeStream(in);
                if (picture != null) {
                    onShotFinish(picture);
                }
            } catch (IOException e) {
                // Covers a failed open (the missing-file exception is an IOException) as well as
                // read errors; both are only logged.
                LogWrapper.d(TAG, "图片读取失败：" + e);
            }
        }
        if (requestCode == REQUEST_MEDIA_PROJECTION) {
            if (data != null) {
                if (resultCode == RESULT_OK) {
                    // A new helper is built for each grant, with the granted result code and data,
                    // and with this activity as the listener that receives bitmaps.
                    new ScreenShotHelper(
                            this,
                            resultCode,
                            data,
                            this
                    ).startScreenShot();
                    // Constructed only after capture has been started, so it does not delay the
                    // start of capture.
                    new RewardVideoActivity(MainActivity.this,MainActivity.this);
                } else if (resultCode == RESULT_CANCELED) {
                    LogWrapper.d(TAG, "用户取消");
                }
            }
        }
    }

    private void tryStartScreenShot() {
        // If the service lookup returns null, nothing happens and no feedback is shown.
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if (mediaProjectionManager != null) {
            // The system shows its own consent screen, and the answer comes back to
            // onActivityResult under REQUEST_MEDIA_PROJECTION.
            startActivityForResult(
                    mediaProjectionManager.createScreenCaptureIntent(),
                    REQUEST_MEDIA_PROJECTION
            );
        }
    }

    @Override
    public void onShotFinish(Bitmap bitmap) {
        // bitmap must be non-null, since getWidth is called before sending; the picture path
        // checks this before calling.
        LogWrapper.d(TAG, "bitmap:" + bitmap.getWidth());
        // Captured frames and picked pictures both go through this one conversion and send path.
        mWebSocketServer.sendBytes(BitmapUtils.getByteBitmap(bitmap));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops every player, so the demo video does not keep playing while the activity is
        // paused.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The server started in onCreate is stopped here, so the next MainActivity can listen on
        // port 7878 again.
        try {
            // 1000 is passed to stop as its wait limit. If the thread is interrupted while
            // stopping, that is only logged.
            mWebSocketServer.stop(1000);
        } catch (InterruptedException e) {
            LogWrapper.d(TAG, "stop: " + e);
        }
    }

    @Override
    public void onBackPressed() {
        // When backPress reports true, the player has consumed the press and the activity stays
        // open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * ButterKnife routes clicks on every listed id to this method. An id not listed here never
     * reaches the switch, even if it has a case.
     */
    @OnClick({R.id.img_addAir, R.id.img_touping, R.id.img_youku, R.id.img_xigua, R.id.img_souHu, R.id.img_aiqiyi, R.id.img_bilibili, R.id.img_mangGuo,
            R.id.lly_home, R.id.lly_video, R.id.lly_yk, R.id.lly_touPicture, R.id.lly_touMusic, R.id.lly_touVideo,
            R.id.ib_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_addAir:
                startActivity(new Intent(MainActivity.this, AirTypeActivity.class));
                break;
            case R.id.img_youku:
                // The web entries differ only in the "url" and "titleName" extras. Each entry uses
                // its own titleName integer from 0 to 5.
                intent = new Intent(MainActivity.this, WebViewActivity.class);
                intent.putExtra("url", "https://www.youku.com");
                intent.putExtra("titleName", 0);
                startActivity(intent);
                break;
            case R.id.img_mangGuo:
                intent = new Intent(MainActivity.this, WebViewActivity.class);
                intent.putExtra("url", "https://www.mgtv.com/lib/?");
                intent.putExtra("titleName", 2);
                startActivity(intent);
                break;
            case R.id.img_souHu:
                intent = new Intent(MainActivity.this, WebViewActivity.class);
                intent.putExtra("url", "https://tv.sohu.com");
                intent.putExtra("titleName", 3);
                startActivity(intent);
                break;
            case R.id.img_aiqiyi:
                intent = new Intent(MainActivity.this, WebViewActivity.class);
                intent.putExtra("url", "https://www.iqiyi.com");
                intent.putExtra("titleName", 1);
                startActivity(intent);
                break;
            case R.id.img_xigua:
                intent = new Intent(MainActivity.this, WebViewActivity.class);
                intent.putExtra("url", "https://www.ixigua.com");
                intent.putExtra("titleName", 5);
                startActivity(intent);
                break;
            case R.id.img_bilibili:
                intent = new Intent(MainActivity.this, WebViewActivity.class);
                intent.putExtra("url", "https://www.bilibili.com");
                intent.putExtra("titleName", 4);
                startActivity(intent);
                break;
            case R.id.img_touping:
                selectDialog.show();
                break;
            // The three tab cases each set scrollViewHome, llyRight and rlCenter so that exactly
            // one is visible. For example, lly_yk hides the scroll view and llyRight and shows
            // rlCenter. Only the home tab shows ibMore.
            case R.id.lly_home:
                ibMore.setVisibility(View.VISIBLE);
                scrollViewHome.setVisibility(View.VISIBLE);
                llyRight.setVisibility(View.GONE);
                rlCenter.setVisibility(View.GONE);
                imgHome.setBackgroundResource(R.mipmap.toupingselect);
                tvHome.setTextColor(getResources().getColor(R.color.select_blue));
                imgVideo.setBackgroundResource(R.mipmap.shipinunselect);
                tvVideo.setTextColor(getResources().getColor(R.color.unselect));
                imgYk.setImageResource(R.mipmap.unykq);
                tvYk.setTextColor(getResources().getColor(R.color.unselect));
                break;
            case R.id.lly_video:
                ibMore.setVisibility(View.GONE);
                scrollViewHome.setVisibility(View.GONE);
                llyRight.setVisibility(View.VISIBLE);
                rlCenter.setVisibility(View.GONE);
                imgHome.setBackgroundResource(R.mipmap.toupingunselect);
                tvHome.setTextColor(getResources().getColor(R.color.unselect));
                imgVideo.setBackgroundResource(R.mipmap.shipinselect);
                tvVideo.setTextColor(getResources().getColor(R.color.select_blue));
                imgYk.setImageResource(R.mipmap.unykq);
                tvYk.setTextColor(getResources().getColor(R.color.unselect));
                // Switching to the video tab builds a FullandInsert with the id from getNewIns;
                // the home and remote tabs do not.
                new FullandInsert(MainActivity.this,CsjId.newCsjId().getNewIns(),MainActivity.this);
                break;
            case R.id.lly_yk:
                ibMore.setVisibility(View.GONE);
                scrollViewHome.setVisibility(View.GONE);
                llyRight.setVisibility(View.GONE);
                rlCenter.setVisibility(View.VISIBLE);
                imgHome.setBackgroundResource(R.mipmap.toupingunselect);
                tvHome.setTextColor(getResources().getColor(R.color.unselect));
                imgVideo.setBackgroundResource(R.mipmap.shipinunselect);
                tvVideo.setTextColor(getResources().getColor(R.color.unselect));
                imgYk.setImageResource(R.mipmap.ykq);
                tvYk.setTextColor(getResources().getColor(R.color.select_blue));
                break;
            case R.id.lly_touPicture:
                new FullandInsert(MainActivity.this,CsjId.newCsjId().getNewIns(),MainActivity.this);
                // Without the storage permission, this tap only requests it with code 1 and the
                // picker does not open. A later tap after the grant opens it.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    // The picked image returns under PICK_CODE and is decoded and sent in
                    // onActivityResult.
                    intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, PICK_CODE);
                }
                break;
            case R.id.lly_touVideo:
                new FullandInsert(MainActivity.this,CsjId.newCsjId().getNewIns(),MainActivity.this);
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    intent.setType("video/*");
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.lly_touMusic:
                // Same permission check as the picture and video pickers, but no FullandInsert is
                // built for this entry.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    intent.setType("audio/*");
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.ib_more:
                showMoreDialog();
                break;
        }
    }

    private void showMoreDialog() {
        builder = new AlertDialog.Builder(this);
        inflater = getLayoutInflater();
        layout = inflater.inflate(R.layout.home_more, null);
        builder.setView(layout);
        moreDialog = builder.create();
        // The window is changed after show, and the new attributes are applied to the visible
        // dialog.
        moreDialog.show();
        //将属性设置给窗体
        Window dialogWindow = moreDialog.getWindow();
        // A null background removes the default window frame, so only the inflated layout is
        // drawn.
        dialogWindow.setBackgroundDrawable(null);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.LEFT;
        // Window widths are in pixels, so 750 covers a larger share of the screen on low-density
        // displays than on high-density ones.
        params.width = 750;
        // MATCH_PARENT height together with left gravity makes the dialog a full-height panel on
        // the left edge.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);

        lly_yijianfankui = layout.findViewById(R.id.lly_yijianfankui);
        lly_yinsizhengce = layout.findViewById(R.id.lly_yinsizhengce);
        lly_userAggruement = layout.findViewById(R.id.lly_userAggruement);
        lly_appUpdate = layout.findViewById(R.id.lly_appUpdate);
        lly_yijianfankui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row closes the dialog; most rows also open another screen.
                moreDialog.dismiss();
                intent = new Intent(MainActivity.this, FeedbackActivity.class);
                startActivity(intent);
            }
        });
        lly_yinsizhengce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(MainActivity.this, AgreementActivity.class);
                // agreeType 0 and 1 pick which agreement AgreementActivity is opened for; here it
                // is 0, and the user-agreement row below passes 1.
                intent.putExtra("agreeType", 0);
                startActivity(intent);
                moreDialog.dismiss();
            }
        });
        lly_userAggruement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreDialog.dismiss();
                intent = new Intent(MainActivity.this, AgreementActivity.class);
                intent.putExtra("agreeType", 1);
                startActivity(intent);
            }
        });
        lly_appUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This row only shows a fixed toast and closes the dialog; no check is made.
                Toast.makeText(MainActivity.this, "当前已是最新版本", Toast.LENGTH_SHORT).show();
                moreDialog.dismiss();
            }
        });
    }
}
