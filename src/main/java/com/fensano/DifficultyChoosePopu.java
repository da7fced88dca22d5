/*
 * Lets the user pick one of four difficulty filters from the difficulty_choose_popu layout and
 * hands the choice to a listener. The four text tabs act as a single-choice group: tapping one
 * records its index in type and marks only that tab as selected. The confirm image sends the
 * recorded index to the listener, if there is one, and closes the popup. The cancel image closes
 * it without reporting anything.
 */
package com.fensano;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenretia.smartprint.R;

import razerdp.basepopup.BasePopupWindow;

public class DifficultyChoosePopu extends BasePopupWindow implements View.OnClickListener{
    private final TextView mTvAll,mTvSimple,mTvNormal,mTvDifficulty;
    /**
     * Index of the chosen tab: 0 all, 1 simple, 2 normal, 3 difficulty. It starts at 0 to match
     * the all tab selected in the constructor.
     */
    private int type = 0;
    private DifficultyChoosePopu.onClickListener mOnClickListener;



    public DifficultyChoosePopu(Context context)
    {
        super(context);
        final ImageView mImgCancel = findViewById(R.id.img_cancel);
        final ImageView mImgSelect = findViewById(R.id.img_select);

        mTvAll = findViewById(R.id.tv_all);
        mTvSimple = findViewById(R.id.tv_simple);
        mTvNormal = findViewById(R.id.tv_normal);
        mTvDifficulty = findViewById(R.id.tv_difficulty);

        mImgCancel.setOnClickListener(this);
        mImgSelect.setOnClickListener(this);
        mTvAll.setOnClickListener(this);
        mTvSimple.setOnClickListener(this);
        mTvNormal.setOnClickListener(this);
        mTvDifficulty.setOnClickListener(this);

        // Marks the all tab as the default, so the visible state agrees with type 0 before any
        // tap.
        mTvAll.setSelected(true);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.difficulty_choose_popu);
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case  R.id.img_cancel:
               dismiss();
               break;

            case R.id.img_select:
                // The listener is optional here; without one the popup just closes and the choice
                // is dropped.
                if (mOnClickListener != null )
                {
                    mOnClickListener.onSelect(type);
                }
                dismiss();
                break;

            case R.id.tv_all:
                type = 0;
                mTvAll.setSelected(true);
                mTvSimple.setSelected(false);
                mTvNormal.setSelected(false);
                mTvDifficulty.setSelected(false);
                break;
            // Each tab case sets type and clears the other three tabs, so exactly one stays
            // selected. For example, tapping simple after all gives type 1 with only simple
            // selected.
            case R.id.tv_simple:
                type = 1;
                mTvAll.setSelected(false);
                mTvSimple.setSelected(true);
                mTvNormal.setSelected(false);
                mTvDifficulty.setSelected(false);
                break;
            case R.id.tv_normal:
                type = 2;
                mTvAll.setSelected(false);
                mTvSimple.setSelected(false);
                mTvNormal.setSelected(true);
                mTvDifficulty.setSelected(false);
                break;
            case R.id.tv_difficulty:
                type = 3;
                mTvAll.setSelected(false);
                mTvSimple.setSelected(false);
                mTvNormal.setSelected(false);
                mTvDifficulty.setSelected(true);
                break;
        }
    }
    public interface onClickListener
    {
        void onSelect(int type);
    }


    public DifficultyChoosePopu.onClickListener getmOnClickListener() {
        return mOnClickListener;
    }

    public void setmOnClickListener(DifficultyChoosePopu.onClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }
}
