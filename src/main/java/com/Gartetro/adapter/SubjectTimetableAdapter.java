/*
 * Binds a list of strings in which the entry equal to sItem is marked selected and the entry
 * "zdytj" shows the add_item view instead of the text. A delete mode, toggled with setDelete,
 * shows the delete icons on ordinary entries and turns the "zdytj" entry into a selected item
 * labelled "完成".
 */
package com.Gartetro.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

public class SubjectTimetableAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * It is compared with equals in convert, so it must stay non-null; setsItem(null) would make
     * binding throw.
     */
    private String sItem = "";
    /**
     * It is read only in convert, so rows already on screen change only when they are bound again.
     */
    private boolean delete = false;

    public SubjectTimetableAdapter() {
        super(R.layout.timetable_subject_item);
    }

    public String getsItem() {
        return sItem;
    }

    public void setsItem(String sItem) {
        this.sItem = sItem;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.item, item);
        if (sItem.equals(item)) {
            helper.getView(R.id.item).setSelected(true);
        } else {
            helper.getView(R.id.item).setSelected(false);
        }

        if ("zdytj".equals(item)) {
            helper.setGone(R.id.item, false);
            helper.setGone(R.id.add_item, true);
        } else {
            helper.setGone(R.id.item, true);
            helper.setGone(R.id.add_item, false);
        }

        // This step runs after the normal visibility step and overrides it. Every row shows item
        // and hides add_item, so the "zdytj" entry appears as a text item instead of the add view.
        if (isDelete()) {
            helper.setGone(R.id.item, true);
            helper.setGone(R.id.add_item, false);
            if (!"zdytj".equals(item)) {
                helper.setGone(R.id.img_del, true);
                helper.setGone(R.id.img_del1, true);
                helper.getView(R.id.item).setSelected(false);
            } else {
                helper.setText(R.id.item, "完成");
                helper.getView(R.id.item).setSelected(true);
            }

        } else {
            // Outside delete mode both delete icons are hidden.
            helper.setGone(R.id.img_del, false);
            helper.setGone(R.id.img_del1, false);
        }

        // The same listeners are added on every bind, and the host tells the views apart by their
        // id.
        helper.addOnClickListener(R.id.item, R.id.add_item, R.id.img_del, R.id.img_del1);
        helper.addOnLongClickListener(R.id.item);
    }
}
