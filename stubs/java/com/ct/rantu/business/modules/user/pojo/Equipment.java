package com.ct.rantu.business.modules.user.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the app's user equipment (badge) record.
 */
public class Equipment implements Parcelable {
    private final String name;
    private final String description;
    private final String styleImageUrl;
    private final int type;
    private final int styleType;

    public Equipment(String name, String description, String styleImageUrl, int type, int styleType) {
        this.name = name;
        this.description = description;
        this.styleImageUrl = styleImageUrl;
        this.type = type;
        this.styleType = styleType;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getStyleImageUrl() {
        return styleImageUrl;
    }

    public int getType() {
        return type;
    }

    public int getStyleType() {
        return styleType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(styleImageUrl);
        dest.writeInt(type);
        dest.writeInt(styleType);
    }

    public static final Creator<Equipment> CREATOR = new Creator<Equipment>() {
        @Override
        public Equipment createFromParcel(Parcel in) {
            return new Equipment(in.readString(), in.readString(), in.readString(), in.readInt(), in.readInt());
        }

        @Override
        public Equipment[] newArray(int size) {
            return new Equipment[size];
        }
    };
}
