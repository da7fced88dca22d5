/*
 * Editable list panel whose layout is chosen at runtime: changeView inflates one of 31 screen
 * layouts by viewType, picks the matching row layout for a BackLogViewAdapter1, and wires a
 * RecyclerView with one blank row. mData is the list the adapter shows. Rows are removed through
 * the delete button's child click and added by addLine, which first saves typed text back into
 * mData. changeView must run before addLine or clearRowFocus, since only changeView assigns the
 * adapter and recyclerView they use.
 */
package com.DorneLia.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.DorneLia.adapter.BackLogViewAdapter1;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.smartprint.R;
import com.view.SwipeItemLayout;

import java.util.ArrayList;

public class BackLogView1 extends BaseBackLogView {
    private Context mContext;
    private RecyclerView recyclerView;
    /**
     * These fields hide the package-level mData and adapter of BaseBackLogView, so code in the
     * base class sees its own fields, not these.
     */
    BackLogViewAdapter1 adapter;
    /**
     * Handed to the adapter through setNewData; rows edit copies held in EditTexts, and only
     * addLine writes typed text back here.
     */
    public ArrayList<String> mData = new ArrayList<>();
    public BackLogView1(Context context) {
        super(context);
        mContext = context;
    }

    public BackLogView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    /**
     * Each call inflates another layout into this view, appends one more blank row and adds
     * another swipe listener, so later calls stack on top of earlier ones. For a viewType outside
     * 1 to 31 no layout is inflated and adapter keeps its previous value, which is null on a first
     * call.
     */
    public void changeView(int viewType) {
        if (viewType == 1) {
            // Row layouts are shared across screens: viewTypes 1 and 9 use backlogview1_item,
            // while 2 through 5 all use backlogview2_item.
            LayoutInflater.from(mContext).inflate(R.layout.backlog_view1, this);
            adapter = new BackLogViewAdapter1(R.layout.backlogview1_item);
        } else if (viewType == 2) {
            LayoutInflater.from(mContext).inflate(R.layout.backlog_view2, this);
            adapter = new BackLogViewAdapter1(R.layout.backlogview2_item);
        } else if (viewType == 3) {
            LayoutInflater.from(mContext).inflate(R.layout.backlog_view3, this);
            adapter = new BackLogViewAdapter1(R.layout.backlogview2_item);
        } else if (viewType == 4) {
            LayoutInflater.from(mContext).inflate(R.layout.backlog_view4, this);
            adapter = new BackLogViewAdapter1(R.layout.backlogview2_item);
        } else if (viewType == 5) {
            LayoutInflater.from(mContext).inflate(R.layout.backlog_view5, this);
            adapter = new BackLogViewAdapter1(R.layout.backlogview2_item);
        } else if (viewType == 6) {
            LayoutInflater.from(mContext).inflate(R.layout.backlog_view6, this);
            adapter = new BackLogViewAdapter1(R.layout.backlogview3_item);
        } else if (viewType == 7) {
            LayoutInflater.from(mContext).inflate(R.layout.backlog_view7, this);
            adapter = new BackLogViewAdapter1(R.layout.backlogview2_item);
        } else if (viewType == 8) {
            LayoutInflater.from(mContext).inflate(R.layout.backlog_view8, this);
            adapter = new BackLogViewAdapter1(R.layout.backlogview2_item);
        } else if (viewType == 9) {
            LayoutInflater.from(mContext).inflate(R.layout.backlog_view9, this);
            adapter = new BackLogViewAdapter1(R.layout.backlogview1_item);
        } else if (viewType == 10) {
            LayoutInflater.from(mContext).inflate(R.layout.backlog_view10, this);
            adapter = new BackLogViewAdapter1(R.layout.backlogview4_item);
        } else if (viewType == 11) {
            LayoutInflater.from(mContext).inflate(R.layout.backlog_view11, this);
            adapter = new BackLogViewAdapter1(R.layout.backlogview4_item);
        } else if (viewType == 12) {
            LayoutInflater.from(mContext).inflate(R.layout.backlog_view12, this);
            adapter = new BackLogViewAdapter1(R.layout.backlogview4_item);
        } else if (viewType == 13) {
            LayoutInflater.from(mContext).inflate(R.layout.backlog_view13, this);
            adapter = new BackLogViewAdapter1(R.layout.backlogview3_item);
        } else if (viewType == 14) {
            // From viewType 14 on, the layout number runs one ahead: 14 inflates backlog_view15
            // and 31 inflates backlog_view32, so backlog_view14 is never chosen here.
            LayoutInflater.from(mContext).inflate(R.layout.backlog_view15, this);
            adapter = new BackLogViewAdapter1(R.layout.backlogview2_item);
        } else if (viewType == 15) {
            LayoutInflater.from(mContext).inflate(R.layout.backlog_view16, this);
            adapter = new BackLogViewAdapter1(R.layout.backlogview2_item);
        } else if (viewType == 16) {
            LayoutInflater.from(mContext).inflate(R.layout.backlog_view17, this);
            adapter = new BackLogViewAdapter1(R.layout.backlogview2_item);
        } else if (viewType == 17) {
            LayoutInflater.from(mContext).inflate(R.layout.backlog_view18, this);
            adapter = new BackLogViewAdapter1(R.layout.backlogview6_item);
        } else if (viewType == 18) {
            LayoutInflater.from(mContext).inflate(R.layout.backlog_view19, this);
            adapter = new BackLogViewAdapter1(R.layout.backlogview4_item);
        } else if (viewType == 19) {
            LayoutInflater.from(mContext).inflate(R.layout.backlog_view20, this);
            adapter = new BackLogViewAdapter1(R.layout.backlogview6_item);
        } else if (viewType == 20) {
            LayoutInflater.from(mContext).inflate(R.layout.backlog_view21, this);
            adapter = new BackLogViewAdapter1(R.layout.backlogview4_item);
        } else if (viewType == 21) {
            LayoutInflater.from(mContext).inflate(R.layout.backlog_view22, this);
            adapter = new BackLogViewAdapter1(R.layout.backlogview6_item);
        } else if (viewType == 22) {
            LayoutInflater.from(mContext).inflate(R.layout.backlog_view23, this);
            adapter = new BackLogViewAdapter1(R.layout.backlogview5_item);
        } else if (viewType == 23) {
            LayoutInflater.from(mContext).inflate(R.layout.backlog_view24, this);
            adapter = new BackLogViewAdapter1(R.layout.backlogview4_item);
        } else if (viewType == 24) {
            LayoutInflater.from(mContext).inflate(R.layout.backlog_view25, this);
            adapter = new BackLogViewAdapter1(R.layout.backlogview2_item);
        } else if (viewType == 25) {
            LayoutInflater.from(mContext).inflate(R.layout.backlog_view26, this);
            adapter = new BackLogViewAdapter1(R.layout.backlogview2_item);
        } else if (viewType == 26) {
            LayoutInflater.from(mContext).inflate(R.layout.backlog_view27, this);
            adapter = new BackLogViewAdapter1(R.layout.backlogview6_item);
        } else if (viewType == 27) {
            LayoutInflater.from(mContext).inflate(R.layout.backlog_view28, this);
            adapter = new BackLogViewAdapter1(R.layout.backlogview5_item);
        } else if (viewType == 28) {
            LayoutInflater.from(mContext).inflate(R.layout.backlog_view29, this);
            adapter = new BackLogViewAdapter1(R.layout.backlogview2_item);
        } else if (viewType == 29) {
            LayoutInflater.from(mContext).inflate(R.layout.backlog_view30, this);
            adapter = new BackLogViewAdapter1(R.layout.backlogview7_item);
        } else if (viewType == 30) {
            LayoutInflater.from(mContext).inflate(R.layout.backlog_view31, this);
            adapter = new BackLogViewAdapter1(R.layout.backlogview4_item);
        } else if (viewType == 31) {
            LayoutInflater.from(mContext).inflate(R.layout.backlog_view32, this);
            adapter = new BackLogViewAdapter1(R.layout.backlogview6_item);
        }
        // Looked up after inflating because the rv id comes from the chosen layout; if several
        // layouts were inflated, the first match is returned.
        recyclerView = findViewById(R.id.rv);
        // Starts the list with one empty row so there is a field to type into; the adapter focuses
        // the last row, which is this one.
        mData.add("");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setNewData(mData);
        // Binding stores the RecyclerView in the adapter, which getViewByPosition in addLine needs
        // in order to find row views.
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        // Adds touch handling for SwipeItemLayout rows in the list.
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only btn_delete clicks arrive, since the adapter registers just that id. Removal
                // works on mData as stored, so text typed but not yet saved by addLine is reset
                // when rows rebind; e.g. mData ["a","",""] with i = 1 becomes ["a",""].
                if (view.getId() == R.id.btn_delete) {
                    mData.remove(i);
                    // Rebinds every row, so later click positions match mData again and the
                    // adapter refocuses the last row.
                    baseQuickAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Copies each row's typed text into mData before appending, because rebinding resets every
     * EditText to its mData value. A row without a laid-out view yields null from
     * getViewByPosition and keeps its stored value.
     */
    public void addLine() {
        for (int i = 0; i < mData.size(); i++) {
            EditText editText = (EditText) adapter.getViewByPosition(i, R.id.et);
            if (editText != null) {
                // Example: mData [""] with "buy milk" typed in row 0 becomes ["buy milk"] here,
                // then ["buy milk", ""] after the append below.
                mData.set(i, editText.getText().toString());
            }
        }
        // The new blank row is last, so on rebind the adapter gives it focus.
        mData.add("");
        adapter.notifyDataSetChanged();
    }

    public void clearRowFocus() {
        // Takes focus away from whichever row EditText in the list holds it; relies on changeView
        // having set recyclerView.
        recyclerView.clearFocus();
    }


}
