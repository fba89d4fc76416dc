package com.ct.rantu.business.modules.user.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Stand-in for the app's user profile: uid, summary (avatar, nickname) and equipments.
 */
public class UserDetail implements Parcelable {
    private final long uid;
    private final Summary summary;
    private final List<Equipment> equipments;

    public UserDetail(long uid, String avatarUrl, String nickname, List<Equipment> equipments) {
        this.uid = uid;
        this.summary = new Summary(avatarUrl, nickname);
        this.equipments = equipments;
    }

    public long getUid() {
        return uid;
    }

    public Summary getSummary() {
        return summary;
    }

    public List<Equipment> getEquipments() {
        return equipments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeString(summary.avatarUrl);
        dest.writeString(summary.nickname);
        dest.writeTypedList(equipments);
    }

    public static final Creator<UserDetail> CREATOR = new Creator<UserDetail>() {
        @Override
        public UserDetail createFromParcel(Parcel in) {
            return new UserDetail(in.readLong(), in.readString(), in.readString(), in.createTypedArrayList(Equipment.CREATOR));
        }

        @Override
        public UserDetail[] newArray(int size) {
            return new UserDetail[size];
        }
    };

    public static class Summary {
        private final String avatarUrl;
        private final String nickname;

        Summary(String avatarUrl, String nickname) {
            this.avatarUrl = avatarUrl;
            this.nickname = nickname;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
