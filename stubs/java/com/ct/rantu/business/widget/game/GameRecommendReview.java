package com.ct.rantu.business.widget.game;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the app's review block: the reviewer's nickname, the review text and the
 * reviewer's equipment name, built in code.
 */
public class GameRecommendReview extends LinearLayout {
    private final TextView nickNameView;
    private final TextView contentView;
    private final TextView equipmentView;

    public GameRecommendReview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        nickNameView = addText();
        contentView = addText();
        equipmentView = addText();
    }

    private TextView addText() {
        TextView view = new TextView(getContext());
        addView(view);
        return view;
    }

    public void setUserCommentTextColor(int color) {
        contentView.setTextColor(color);
    }

    public void setData(ReviewData data) {
        nickNameView.setText(data.nickName);
        contentView.setText(data.content);
        equipmentView.setText(data.equipmentName);
    }

    public class ReviewData {
        public String avatarUrl;
        public String nickName;
        public String content;
        public String equipmentName;
        public String equipmentImageUrl;

        public ReviewData(String avatarUrl, String nickName, String title, String tag, String content) {
            this.avatarUrl = avatarUrl;
            this.nickName = nickName;
            this.content = content;
        }
    }
}
