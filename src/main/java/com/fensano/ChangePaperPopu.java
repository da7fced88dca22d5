/*
 * Shows a paper-change popup built from the dialog_change_paper layout, whose confirm button just
 * closes it. It also wires up a shop button that is hidden on creation. When clicked, that button
 * opens either a goods page or a shop page, depending on which string resource is filled, and then
 * closes the popup.
 */
package com.fensano;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.Utils.Code;
import com.Utils.OpenShopUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.soldaVel.PrinterModel;
import com.fenretia.smartprint.R;

import razerdp.basepopup.BasePopupWindow;

public class ChangePaperPopu  extends BasePopupWindow {
    public ChangePaperPopu(Context context)
    {
        super(context);
        findViewById(R.id.tv_model);
        String model = SPUtils.getInstance().getString(Code.DEVICETYPE);
        PrinterModel.getModel(model);
        TextView tvSure = findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
       TextView tvShop = findViewById(R.id.tv_shop);
       // The shop button starts out gone, so its click handler runs only if something makes it
       // visible later.
       tvShop.setVisibility(View.GONE);
       tvShop.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // An empty goods string falls back to the general shop page; otherwise the goods
               // entry opens that item's detail page instead.
               if (StringUtils.isEmpty(context.getResources().getString(R.string.taobao_app_goods)))
               {
                   OpenShopUtils.openShop(context,context.getResources().getString(R.string.taobao_app_shop));
               }else {
                   OpenShopUtils.openCommodityDetails(context,context.getResources().getString(R.string.taobao_app_goods));
               }

               dismiss();
           }
       });


    }

    @Override
    public View onCreateContentView()
    {
        return createPopupById(R.layout.dialog_change_paper);
    }
}
