/*
 * Profile screen that shows the user details cached in SPUtils and lets each one be edited.
 * loadData copies the stored strings into fields and initView puts them on screen. Each row opens
 * its own editor: camera, text dialog, option picker or grade popup. Every editor updates its
 * field and the view, then calls UpdateUserInfo, which sends all fields. Only a successful reply
 * writes them back to SPUtils and posts refresh events. The avatar goes through picture selection,
 * CameraCropActivity and an upload before its URL is sent.
 */
package com.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Beans.GradeBean;
import com.DraraLix.UpdateUserInfoRequest;
import com.Utils.AreaPickerUtil;
import com.Utils.Code;
import com.Utils.EventBusUtils;
import com.Utils.GlideEngine;
import com.Utils.PictureSelectorUtils;
import com.baidu.mobstat.StatService;
import com.base.BaseActivity;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.camera.CameraCropActivity;
import com.data.GradeData;
import com.fenretia.smartprint.R;
import com.http.OkHttpClient;
import com.luck.picture.lib.config.PictureConfig;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.mylhyl.circledialog.CircleDialog;
import com.fensano.GradeChoosePopu;
import com.view.CircleImageView;
import com.yalantis.ucrop.util.FileUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.circle_head)
    CircleImageView circleHead;
    @BindView(R.id.linear_head)
    LinearLayout linearHead;
    @BindView(R.id.linear_nickName)
    LinearLayout linearNickName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.linear_sex)
    LinearLayout linearSex;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.linear_area)
    LinearLayout linearArea;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.linear_school)
    LinearLayout linearSchool;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.linear_grade)
    LinearLayout linearGrade;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.linear_class)
    LinearLayout linearClass;
    @BindView(R.id.change_facility)
    LinearLayout changeFacility;
    @BindView(R.id.tv_baseTitle)
    TextView tvBaseTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Working copies of the profile. UpdateUserInfo always sends every one of them, so an edit to
     * one row also resubmits the current values of all the others.
     */
    private String user_name = "";
    private String headimgurl = "";
    private String frontPageImgUrl = "";
    private String sex = "";
    private String city = "";
    private String school = "";
    private String grade = "";
    private String aClass = "";
    /**
     * Shown in the phone row only. UpdateUserInfo reads the id again from SPUtils instead of using
     * this field.
     */
    private String UserId;

    private GlideEngine glideEngine;
    /*性别选择器*/
    private List<String> sexList = new ArrayList<String>();
    /**
     * The area picker is built on the first tap and reused afterwards, unlike the sex picker.
     */
    private OptionsPickerView pvOptions;

    @Override
    public void onCreate(Bundle SaveInstanceState) {
        super.onCreate(SaveInstanceState);
        setContentView(R.layout.activity_user_info);

        ButterKnife.bind(this);

        tvBaseTitle.setText(getString(R.string.my_information));
        changeFacility.setVisibility(View.GONE);

        glideEngine = new GlideEngine(this);

        // The order sets the picker indexes: option 0 is the male string and option 1 the female
        // string. The chosen display string itself is stored as sex.
        sexList.add(getString(R.string.male));
        sexList.add(getString(R.string.female));
        loadData();

    }

    private void loadData() {
        user_name = SPUtils.getInstance().getString("user_name");
        headimgurl = SPUtils.getInstance().getString("headimgurl");
        frontPageImgUrl = SPUtils.getInstance().getString("frontPageImgUrl");
        sex = SPUtils.getInstance().getString("sex");
        city = SPUtils.getInstance().getString("city");
        school = SPUtils.getInstance().getString("school");
        grade = SPUtils.getInstance().getString("grade");
        aClass = SPUtils.getInstance().getString("class");
        UserId = SPUtils.getInstance().getString("UserId");

        initView();
    }

    private void initView() {
        // Avatar and nickname are set only when non-empty, so the layout defaults stay in place.
        // The other rows are overwritten even with empty text.
        if (!StringUtils.isEmpty(headimgurl)) {
            glideEngine.loadImage(headimgurl, circleHead);
        }

        if (!StringUtils.isEmpty(user_name)) {
            tvNickname.setText(user_name);
        }

        tvArea.setText(city);
        tvClass.setText(aClass);
        tvGrade.setText(grade);
        tvSchool.setText(school);
        tvSex.setText(sex);

        tvPhone.setText(UserId);
    }

    private void UpdateUserInfo() {
        HttpParams params = new HttpParams();
        // The id is taken from SPUtils when the request is sent, not from the UserId field.
        params.put("user_id", SPUtils.getInstance().getString("UserId"), new boolean[0]);
        params.put("user_name", user_name, new boolean[0]);
        params.put("headimgurl", headimgurl, new boolean[0]);
        params.put("frontPageImgUrl", frontPageImgUrl, new boolean[0]);
        params.put("sex", sex, new boolean[0]);
        params.put("city", city, new boolean[0]);
        params.put("school", school, new boolean[0]);
        params.put("grade", grade, new boolean[0]);
        params.put("class", aClass, new boolean[0]);


        // Fields and views are already changed before this call. onFail is empty, so after a
        // failure the screen shows the edited value while SPUtils still holds the old one.
        UpdateUserInfoRequest.httpRequest(params, new UpdateUserInfoRequest.CallBackListener() {
            @Override
            public void onSuccess() {
                //更新成功，保存下信息到sp中
                SPUtils.getInstance().put("user_name", user_name);
                SPUtils.getInstance().put("headimgurl", headimgurl);
                SPUtils.getInstance().put("frontPageImgUrl", frontPageImgUrl);
                SPUtils.getInstance().put("sex", sex);
                SPUtils.getInstance().put("city", city);
                SPUtils.getInstance().put("school", school);
                SPUtils.getInstance().put("grade", grade);
                SPUtils.getInstance().put("class", aClass);

                // Both events are plain strings posted only after the new values are saved, so any
                // receiver that reads SPUtils gets the updated data.
                EventBusUtils.getInstance().post("refreshUserInfo");

                //刷新题库页面
                EventBusUtils.getInstance().post("refresh_wrongBook");
            }

            @Override
            public void onFail() {

            }
        });


    }


    private void showPickerView() {
        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    String item1 = "";
                    String item2 = "";
                    String item3 = "";
                    // Each level is read only when its list has data, so a region without
                    // sub-levels gives fewer parts. For example, options 0, 2, 1 read
                    // options1Items[0], options2Items[0][2] and options3Items[0][2][1]. city is
                    // their concatenation with no separator.
                    if (AreaPickerUtil.options1Items.size() > 0) {
                        item1 = AreaPickerUtil.options1Items.get(options1).getPickerViewText();
                    }
                    if (AreaPickerUtil.options2Items.size() > 0 && AreaPickerUtil.options2Items.get(options1).size() > 0) {
                        item2 = AreaPickerUtil.options2Items.get(options1).get(options2);
                    }
                    if (AreaPickerUtil.options2Items.size() > 0 && AreaPickerUtil.options3Items.get(options1).size() > 0 && AreaPickerUtil.options3Items.get(options1).get(options2).size() > 0) {
                        item3 = AreaPickerUtil.options3Items.get(options1).get(options2).get(options3);
                    }
                    city = item1 + item2 + item3;
                    tvArea.setText(city);

                    //更新服务器
                    UpdateUserInfo();

                    Toast.makeText(UserInfoActivity.this, city, Toast.LENGTH_SHORT).show();
                }
            })
                    .setTitleText("城市选择")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .build();
        }
        // Showing is handed to AreaPickerUtil, whose static option lists are the ones the listener
        // above indexes into.
        AreaPickerUtil.ShowPicker(this.getApplicationContext(), pvOptions);
    }

    private void showSexPick() {
        // A new picker is built on each tap, and this local variable hides the pvOptions field
        // used by the area picker.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes sexList, so 0 gives the male string and 1 the female string.
                tvSex.setText(sexList.get(options1));
                sex = sexList.get(options1).toString();

                UpdateUserInfo();
            }
        }).setTitleText(getString(R.string.select_gender))
                .build();
        pvOptions.setPicker(sexList);
        pvOptions.show();

    }

    private GradeChoosePopu mGradeChoosePopu;

    @OnClick({R.id.linear_sex, R.id.linear_area, R.id.linear_grade, R.id.linear_class, R.id.linear_nickName
            , R.id.linear_school, R.id.linear_head})
    public void onViewClicked(View view) {
        // Routes on the clicked row's id. Every branch ends in UpdateUserInfo, except the avatar
        // branch, which continues in onActivityResult.
        switch (view.getId()) {
            case R.id.linear_head:
                //头像
                PictureSelectorUtils.openCamera(this, false, false
                        , true, true);
                break;
            case R.id.linear_nickName:
                showDialog(getString(R.string.nickname), getString(R.string.input_nickname_hint), "name");
                break;
            case R.id.linear_sex:
                showSexPick();
                break;
            case R.id.linear_area:
                showPickerView();
                break;
            case R.id.linear_grade:
                // The popup is created once from GradeData sample data. The current grade is
                // preselected when set, and the callback is attached again on every tap.
                if (mGradeChoosePopu == null) {
                    ArrayList<GradeBean> mData = GradeData.getSampleData();
                    mGradeChoosePopu = new GradeChoosePopu(this, mData);
                }
                if (!StringUtils.isEmpty(grade)) {
                    mGradeChoosePopu.setSelectItem(grade);
                }
                mGradeChoosePopu.showPopupWindow();
                mGradeChoosePopu.setmCallBackListener(new GradeChoosePopu.CallBackListener() {
                    @Override
                    public void onSureClick(String text) {
                        grade = text;
                        tvGrade.setText(grade);
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("年级", grade);
                        // Records an analytics event through StatService with the chosen grade as
                        // its attribute before the profile update is sent.
                        StatService.onEvent(UserInfoActivity.this, "xwch21", "用户年级", 1, map);

                        UpdateUserInfo();
                    }
                });
                break;
            case R.id.linear_school:
                showDialog("就读学校", "请输入学校名称", "school");
                break;
            case R.id.linear_class:
                showDialog("所在班级", "请输入班级", "class");
                break;
            default:
                break;
        }
    }

    /**
     * type picks the field to change: "name", "school" or "class". Any other value only shows the
     * entered text. Input is capped by a counter of 16, and touching outside does not dismiss the
     * dialog.
     */
    public void showDialog(String title, String hint, String type) {
        new CircleDialog.Builder()
                .setCanceledOnTouchOutside(false)
                .setCancelable(true)
                .setTitle(title)
                .setInputHint(hint)
                .setInputHeight(115)
                .setInputShowKeyboard(true)
                .setInputEmoji(true)
                .setInputCounter(16)
                .setNegative(getString(R.string.cancel), null)
                .setPositiveInput(getString(R.string.confirm), (text, v) -> {//使用java8后可使用这种方法
                    // Empty input shows a hint, returns false and changes nothing. Non-empty input
                    // updates the chosen field and view, sends the update and returns true.
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.showShort(getString(R.string.input_hint));
                        return false;
                    } else {
                        if ("name".equals(type)) {
                            user_name = text;
                            tvNickname.setText(user_name);
                            UpdateUserInfo();
                        } else if ("school".equals(type)) {
                            school = text;
                            tvSchool.setText(school);
                            UpdateUserInfo();
                        } else if ("class".equals(type)) {
                            aClass = text;
                            tvClass.setText(aClass);
                            UpdateUserInfo();
                        }
                        ToastUtils.showShort(text);
                        return true;
                    }
                })
                .show(getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two results arrive here. A picture chosen with CHOOSE_REQUEST and RESULT_OK is forwarded
        // to CameraCropActivity, and the crop screen's Code.IMAGEBACK result carries the final
        // image path.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // The picked image's Uri is read from the CropOption bundle under the uCrop input
                // key, then turned into a decoded file path for the crop screen.
                Bundle bundle = data.getBundleExtra("CropOption");

                final Uri resultUri = bundle.getParcelable("com.yalantis.ucrop.InputUri");

                String picPath = Uri.decode(FileUtils.getPath(this, resultUri));

                Intent intent = new Intent(this, CameraCropActivity.class);
                intent.putExtra(Code.PICURL, picPath);
                intent.putExtra("type", "修改头像");
                // Request code 0 is never checked. The crop result is recognised by its IMAGEBACK
                // result code alone.
                ActivityUtils.startActivityForResult(this, intent, 0);

            }
        } else if (resultCode == Code.IMAGEBACK) {
            //返回至此页面
            String picUrl = data.getStringExtra("picUrl");
            // The new avatar is shown at once from the local path, but headimgurl and the server
            // change only after the upload succeeds.
            glideEngine.loadImage(picUrl, circleHead);

            OkHttpClient.newInstance().upFileToOSS(picUrl, new OkHttpClient.UpLoadCallBack() {
                @Override
                public void onSuccess(String url, String filename) {
                    // The uploaded file's URL replaces headimgurl, and UpdateUserInfo then sends
                    // it together with every other field.
                    headimgurl = url;
                    UpdateUserInfo();
                }

                @Override
                public void onError(String errorMsg) {
                    // On upload error, headimgurl keeps the last uploaded URL and no update is sent.
                    LogUtils.e(errorMsg);
                }

                @Override
                public void onLoadProgress(Progress progress) {

                }
            });
        }
    }
}
