/*
 * Composite search bar that inflates its own layout, copies every edit of the text field into
 * query, and reports edits and search taps to a registered listener. The text watcher shows the
 * search button and clear icon only while the text is non-empty. The clear icon empties the field,
 * which fires the watcher again and hides both. Only the two-argument constructor inflates and
 * wires the children, so the one-argument constructor leaves every child field null.
 */
package com.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.fenretia.smartprint.R;

public class MySearchView extends ConstraintLayout implements View.OnClickListener {

    private searchListener searchListener;

    private MyEditText mEdtSearch;

    private ImageView mImgClear;

    private TextView mBtnSearch;

    /**
     * Latest text of the field, kept current by afterTextChanged; the search button sends this
     * value rather than reading the field again.
     */
    private String query = "";

    public MySearchView(Context context) {
        super(context);
    }

    public MySearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.my_search_view, this);
        mEdtSearch = findViewById(R.id.edt_Search);
        mImgClear = findViewById(R.id.img_clear);
        mImgClear.setOnClickListener(this);
        mBtnSearch = findViewById(R.id.btn_search);
        mBtnSearch.setOnClickListener(this);

        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                query = s.toString();
                if (searchListener != null) {
                    searchListener.onTextChange(query);
                }
                if (StringUtils.isEmpty(query)) {
                    mBtnSearch.setVisibility(GONE);
                    mImgClear.setVisibility(GONE);
                } else {
                    mBtnSearch.setVisibility(VISIBLE);
                    mImgClear.setVisibility(VISIBLE);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_clear:
                // Setting empty text fires afterTextChanged, which sends onTextChange with an
                // empty string and hides the clear icon and search button.
                mEdtSearch.setText("");
                mEdtSearch.clearFocus();
                KeyboardUtils.hideSoftInput(mEdtSearch);
                break;
            case R.id.btn_search:
                // With no listener set, a tap neither clears focus nor hides the keyboard.
                if (searchListener != null) {
                    mEdtSearch.clearFocus();
                    searchListener.onSearch(query);
                    KeyboardUtils.hideSoftInput(mEdtSearch);
                }
                break;
        }
    }

    /**
     * The given string becomes the field's text, so it also fires the watcher and the listener's
     * onTextChange; the null check covers views built by the one-argument constructor.
     */
    public void setEdt(String hint) {
        if (mEdtSearch != null) {
            mEdtSearch.setText(hint);
        }
    }


    public interface searchListener {
        void onTextChange(String content);

        void onSearch(String content);
    }

    public MySearchView.searchListener getSearchListener() {
        return searchListener;
    }

    public void setSearchListener(MySearchView.searchListener searchListener) {
        this.searchListener = searchListener;
    }
}
