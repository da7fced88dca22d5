/*
 * Lets the user pick a grade in a four-column grid and saves each tap at once in SharedPreferences
 * under the key "grade". The save button reads the grade through Code.GRADE, reports it to Baidu
 * Mobile Stats and sends it with UpdateUserInfoRequest. On success it opens the main screen and
 * finishes. On failure it blanks the stored value.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Beans.GradeBean;
import com.Beans.GradeItem;
import com.DraraLix.UpdateUserInfoRequest;
import com.Utils.Code;
import com.adapter.GradeChooseAdapter;
import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.data.GradeData;
import com.fenretia.smartprint.R;
import com.main.MainFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GradeSettingActivity extends AppCompatActivity {

    @BindView(R.id.change_facility)
    LinearLayout changeFacility;

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;

    private GradeChooseAdapter sectionAdapter;
    private String selectItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grade_setting);
        ButterKnife.bind(this);
        imgBack.setVisibility(View.GONE);
        changeFacility.setVisibility(View.GONE);  //设置菜单不显示
        tvBaseTitle.setText("年级选择");
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));

        // The tap handler indexes mData with the adapter position directly, so the adapter must
        // have no rows ahead of this data.
        ArrayList<GradeBean> mData = GradeData.getSampleData();
        sectionAdapter = new GradeChooseAdapter(mData);

        //点击事件，选择状态的更改
        sectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps whose view has the id R.id.item change the selection.
                if (view.getId() == R.id.item) {
                    GradeItem mItem = mData.get(position).t;
                    selectItem = mItem.getGrade();
                    // The choice is persisted on every tap, before save, so the last tapped grade
                    // stays stored even if saving is never pressed.
                    SPUtils.getInstance().put("grade", selectItem);
                    // Passing the new grade and redrawing the whole grid moves the highlight and
                    // clears the old one.
                    sectionAdapter.setSelectItem(selectItem);
                    sectionAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerView.setAdapter(sectionAdapter);
    }


    @OnClick(R.id.btn_save)
    public void onViewClicked() {
        // A missing or empty grade sends nothing and asks the user to pick one.
        if (!StringUtils.isEmpty(SPUtils.getInstance().getString(Code.GRADE))) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("年级", SPUtils.getInstance().getString(Code.GRADE));
            // Sends event "xwch21" with a count of 1 and the grade as an attribute.
            StatService.onEvent(this, "xwch21", "用户年级", 1, map);
            UpdateUserInfoRequest.httpRequest(new UpdateUserInfoRequest.CallBackListener() {
                @Override
                public void onSuccess() {
                    ActivityUtils.startActivity(GradeSettingActivity.this, MainFragmentActivity.class);
                    GradeSettingActivity.this.finish();
                }

                @Override
                public void onFail() {
                    // A failed update blanks the value stored under "grade" and keeps this screen
                    // open.
                    SPUtils.getInstance().put("grade", "");
                }
            });
        } else {
            ToastUtils.showShort("请选择年级");
        }

    }
}
