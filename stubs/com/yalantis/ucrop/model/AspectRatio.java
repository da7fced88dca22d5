// Stand-in for uCrop's AspectRatio (com.yalantis.ucrop.model, app's fork): served 2.2.0 lacks the fork's members.
// One width:height choice of the crop frame, handed to the crop screen in a list extra.
package com.yalantis.ucrop.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AspectRatio implements Parcelable {
    private final float mAspectRatioX, mAspectRatioY;

    public AspectRatio(float x, float y) {
        mAspectRatioX = x;
        mAspectRatioY = y;
    }

    public float getAspectRatioX() {
        return mAspectRatioX;
    }

    public float getAspectRatioY() {
        return mAspectRatioY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeFloat(mAspectRatioX);
        out.writeFloat(mAspectRatioY);
    }

    public static final Creator<AspectRatio> CREATOR = new Creator<AspectRatio>() {
        @Override
        public AspectRatio createFromParcel(Parcel in) {
            return new AspectRatio(in.readFloat(), in.readFloat());
        }

        @Override
        public AspectRatio[] newArray(int size) {
            return new AspectRatio[size];
        }
    };
}
