package com.ct.rantu.business.widget.game;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the app's game row: a placeholder icon and the game's name, description,
 * category and score, built in code.
 */
public class GameItemView extends LinearLayout {
    private final TextView nameView;
    private final TextView descriptionView;
    private final TextView categoryView;
    private final TextView scoreView;

    public GameItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        View icon = new View(getContext());
        icon.setBackgroundColor(Color.LTGRAY);
        addView(icon, new LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(getContext());
        texts.setOrientation(VERTICAL);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        nameView = addText(texts);
        descriptionView = addText(texts);
        categoryView = addText(texts);
        scoreView = addText(this);
    }

    private TextView addText(LinearLayout parent) {
        TextView view = new TextView(getContext());
        parent.addView(view);
        return view;
    }

    public void setGameItemInfo(GameItemInfo info) {
        nameView.setText(info.name);
        descriptionView.setText(info.description);
        categoryView.setText(info.category);
        scoreView.setText(info.score);
    }

    public class GameItemInfo {
        public String name;
        public String description;
        public String category;
        public String score;

        public GameItemInfo(String icon, String name, String description, String category, String score) {
            this.name = name;
            this.description = description;
            this.category = category;
            this.score = score;
        }
    }
}
