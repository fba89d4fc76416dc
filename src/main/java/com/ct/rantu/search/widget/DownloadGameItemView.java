/*
 * Renders one game row in search results: a rounded cover image, the name, a summary line with
 * size and recommendation, and a download button with progress bars and status text. Each
 * constructor inflates the layout and wraps the view in a DownloadViewProxy. setGameItemInfo hands
 * the package to that proxy, and onCreate is called on it every time the view is attached to a
 * window. As an IDownloadView, the view takes state updates in setDownloadState, which picks the
 * button label and swaps the summary line for the status area. It takes progress updates in
 * setProgress, which moves the bars and shows network speed, while formatSize builds the short
 * size text that both setGameItemInfo and setProgress use.
 */
package com.ct.rantu.search.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrirel.uikit.tool.DrawableCompat;
import com.norrirel.uikit.tool.ViewUtils;
import com.norrirel.uikit.tool.touchspan.SpanBuilder;
import com.norrirel.uikit.widget.NGTextView;
import com.vellatia.commonlibrary.util.DeviceUtil;
import com.ct.rantu.R;
import com.ct.rantu.business.download.model.pojo.DownloadGameUIData;
import com.ct.rantu.business.download.model.pojo.GamePkg;
import com.ct.rantu.business.download.model.pojo.ToggleText;
import com.ct.rantu.business.download.widget.DownloadViewProxy;
import com.ct.rantu.business.download.widget.IDownloadView;
import com.ct.rantu.business.widget.button.ButtonTextView;
import com.ct.rantu.business.widget.download.ProgressTextView;
import com.ct.rantu.business.widget.download.ProgressView;
import com.alralix.export.DisplayOptions;
import com.alralix.export.NGImageView;
import com.alralix.export.RoundedBitmapDisplayer2;
import com.elravo.model.game.RateSummary;

import java.util.Locale;

public class DownloadGameItemView extends LinearLayout implements IDownloadView {

    /**
     * Inner rather than static, so creating one needs an outer view instance (view.new
     * GameItemInfo(...)); its package-private fields are read directly by setGameItemInfo, which
     * copes with a null rateSummary or an empty gameName.
     */
    public final class GameItemInfo {
        String imageUrl;
        String gameName;
        RateSummary rateSummary;
        String gameCategoryName;

        public GameItemInfo(String imageUrl, String gameName, RateSummary rateSummary, String gameCategoryName) {
            this.imageUrl = imageUrl;
            this.gameName = gameName;
            this.rateSummary = rateSummary;
            this.gameCategoryName = gameCategoryName;
        }
    }


    private NGImageView coverImageView;
    private TextView gameNameView;
    ButtonTextView downloadButton;
    /**
     * Summary line; setDownloadState hides it while the status area is shown and brings it back in
     * its default branch.
     */
    NGTextView recommendRateView;
    View statusInfoView;
    private ProgressTextView progressTextView;
    ProgressView progressView;
    private TextView downloadInfoView;
    private NGImageView deleteImageView;

    /**
     * Built once in initView and reused for every cover load.
     */
    private DisplayOptions imageOptions;

    String mFrom;
    /**
     * Created in initView with this view passed in; it receives the package in setGameItemInfo and
     * onCreate on each window attach.
     */
    DownloadViewProxy downloadController;
    /**
     * Package from the most recent setGameItemInfo call.
     */
    GamePkg gamePkg;
    /**
     * Loaded once in initView and shown left of the speed text in setProgress when networkType is
     * 0.
     */
    private Drawable wifiDrawable;

    public DownloadGameItemView(Context context) {
        super(context);
        initView();
    }

    public DownloadGameItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DownloadGameItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * This super constructor exists only from API 21, hence the annotation; like the other
     * constructors it ends in initView.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DownloadGameItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Looks up a child by id and casts it, unchecked, to whatever type the caller assigns it to; a
     * missing id throws a RuntimeException naming the id, while a wrong type surfaces as a
     * ClassCastException at the caller's assignment.
     */
    @NonNull
    private <T extends View> T findView(@IdRes int viewId) {
        View view = findViewById(viewId);
        if (view == null) {
            throw new RuntimeException("can not found viewId:" + viewId + " in GameItemView's layout!");
        }
        return (T) view;
    }

    /**
     * Shared by all constructors. Every findView lookup throws if the inflated
     * search_result_game_item layout lacks that id, so the layout and these ids must stay in step.
     */
    private void initView() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        downloadController = new DownloadViewProxy(this);
        LayoutInflater.from(getContext()).inflate(R.layout.search_result_game_item, this, true);

        coverImageView = findView(R.id.iv_game_cover);
        gameNameView = findView(R.id.tv_game_name);

        recommendRateView = findView(R.id.tv_game_recommend_rate);
        downloadButton = findView(R.id.tv_download_action);

        statusInfoView = findView(R.id.download_status_info);
        downloadInfoView = findView(R.id.downloadInfoTextView);

        progressTextView = findView(R.id.progressTextView);
        progressTextView.setAnimDuration(1500L);

        progressView = findView(R.id.progressView);
        progressView.setProgressColor(ContextCompat.getColor(getContext(), R.color.Y10));

        deleteImageView = findView(R.id.deleteImageView);
        // Covers are cached in memory and on disk, fall back to the default game icon while
        // loading, for an empty URL and on failure, and are drawn with corners rounded by 10 dp
        // converted to pixels.
        DisplayOptions.Builder builder = new DisplayOptions.Builder();
        builder.cacheInMemory = true;
        builder.cacheOnDisk = true;
        builder.imageOnLoading = ContextCompat.getDrawable(getContext(), R.drawable.default_game_icon);
        builder.imageForEmptyUri = ContextCompat.getDrawable(getContext(), R.drawable.default_game_icon);
        builder.imageOnFail = ContextCompat.getDrawable(getContext(), R.drawable.default_game_icon);
        builder.displayer = new RoundedBitmapDisplayer2(DeviceUtil.dpToPx(getContext(), 10.0f));

        this.imageOptions = builder.build();

        // Initial label shown until a download state arrives; setDownloadState replaces it.
        downloadButton.setButtonText(getContext().getString(R.string.text_download));
        wifiDrawable = DrawableCompat.getDrawable(getContext(), R.raw.r2_wifi);

        this.downloadButton.setOnClickListener(new DownloadButtonClickListener(this));

        this.deleteImageView.setOnClickListener(new DeleteButtonClickListener(this));
        View deleteView = deleteImageView;
        // Grows the delete icon's touch target by 30 on each side inside its parent; this needs
        // the parent to be a View, so it is skipped otherwise.
        if (deleteView != null && View.class.isInstance(deleteView.getParent())) {
            ViewUtils.expandTouchArea((View) deleteView.getParent(), deleteView, 30, 30, 30, 30);
        }
    }

    /**
     * gamePkg must be non-null because its size is read directly, and it goes to the proxy
     * together with status. The summary line takes one of three forms: with ratings (rateSummary
     * present and attitudeCount above 0) it shows the recommend rate, prefixed by the size when
     * known; otherwise the size alone when fileSize is above 0; otherwise the category string
     * resource filled with gameCategoryName.
     */
    public void setGameItemInfo(@NonNull GameItemInfo gameItemInfo, GamePkg gamePkg, int status) {
        this.gamePkg = gamePkg;
        downloadController.setGamePkg(gamePkg, status);
        coverImageView.setImageURL(gameItemInfo.imageUrl, imageOptions);
        gameNameView.setText(TextUtils.isEmpty(gameItemInfo.gameName) ? "" : gameItemInfo.gameName);
        final long fileSize = gamePkg.getTotalFileSize();
        if (gameItemInfo.rateSummary != null && gameItemInfo.rateSummary.attitudeCount > 0) {
            // Example: fileSize 1536 and recommendRate 85 give "1.5KB | 85%玩家推荐", and colorAll is
            // given "85%" so that part takes colour Y2.
            SpanBuilder builder = (fileSize > 0) ? new SpanBuilder(getContext(), formatSize(fileSize) + " | " + gameItemInfo.rateSummary.recommendRate + "%玩家推荐")
                    : new SpanBuilder(getContext(), gameItemInfo.rateSummary.recommendRate + "%玩家推荐");
            builder.setColor(ContextCompat.getColor(getContext(), R.color.Y2));
            builder.colorAll(gameItemInfo.rateSummary.recommendRate + "%");
            recommendRateView.setText(builder.text);
        } else if (fileSize > 0) {
            recommendRateView.setText(formatSize(fileSize));
        } else {
            recommendRateView.setText(getContext().getResources().getString(R.string.game_item_category, gameItemInfo.gameCategoryName));
        }
    }

    public void setFrom(String from) {
        this.mFrom = from;
    }

    /**
     * Runs on every attach, not only the first, so the proxy's onCreate can be called again if the
     * view is detached and reattached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (downloadController != null) {
            downloadController.onCreate();
        }
    }

    /**
     * Two switches on the same status. The first sets the button's text, enabled flag and
     * sometimes its visibility; the second chooses between the status area and the summary line
     * and fills in status text or progress. Null data gets the same disabled label as status 0 and
     * goes to the default branch of the second switch, so the row shows the plain summary with a
     * disabled button.
     */
    @Override
    public void setDownloadState(DownloadGameUIData downloadGameUIData, boolean reset) {
        ToggleText toggleText;
        if (downloadGameUIData != null) {
            int status = downloadGameUIData.status;
            boolean isPatch = downloadGameUIData.isPatch;
            toggleText = new ToggleText();
            Resources resources = getContext().getResources();
            // Button text and clickability for each download state code.
            switch (status) {
                case 0:
                    toggleText.text = resources.getString(2131165412);
                    toggleText.enable = false;
                    break;
                case 1:
                case 3:
                    toggleText.text = resources.getString(R.string.text_download);
                    toggleText.enable = true;
                    break;
                case 2:
                case 19:
                case 21:
                    toggleText.text = resources.getString(2131165425);
                    toggleText.enable = false;
                    break;
                case 4:
                case 12:
                    toggleText.text = resources.getString(R.string.text_downloading_continue);
                    toggleText.enable = true;
                    // Only this branch and the one for 30 and 31 set visible to false; every other
                    // status keeps ToggleText's default visibility.
                    toggleText.visible = false;
                    break;
                case 10:
                case 11:
                    toggleText.enable = true;
                    toggleText.text = resources.getString(2131165421);
                    break;
                case 13:
                    // Status 13 uses a separate label when the data is a patch.
                    toggleText.text = isPatch ? resources.getString(2131165417) : resources.getString(R.string.text_downloading_error_retry);
                    toggleText.enable = true;
                    break;
                case 14:
                case 17:
                    toggleText.enable = true;
                    toggleText.text = resources.getString(2131165422);
                    break;
                case 15:
                case 16:
                    toggleText.text = resources.getString(2131165418);
                    toggleText.enable = false;
                    break;
                case 18:
                    toggleText.text = resources.getString(R.string.retry_install_text);
                    toggleText.enable = false;
                    break;
                case 20:
                    toggleText.text = resources.getString(R.string.text_downloading_error_retry);
                    toggleText.enable = true;
                    break;
                case 30:
                case 31:
                    toggleText.text = resources.getString(2131165344);
                    toggleText.enable = true;
                    toggleText.visible = false;
                    break;
                case 1001:
                    toggleText.text = resources.getString(2131165415);
                    toggleText.enable = true;
                    break;
                case 1002:
                    toggleText.text = resources.getString(2131165419);
                    toggleText.enable = true;
                    break;
                // Unknown codes get the same disabled label as status 0.
                default:
                    toggleText.text = resources.getString(2131165412);
                    toggleText.enable = false;
                    break;
            }
        } else {
            toggleText = new ToggleText();
            toggleText.text = getContext().getResources().getString(2131165412);
            toggleText.enable = false;
        }
        downloadButton.setEnabled(toggleText.enable);
        downloadButton.setButtonText(toggleText.text, toggleText.visible);
        // Null data is switched as -1, which matches no case, so it takes the default branch.
        switch (downloadGameUIData != null ? downloadGameUIData.status : -1) {
            case 2:
            case 19:
                statusInfoView.setVisibility(VISIBLE);
                recommendRateView.setVisibility(GONE);
                progressTextView.setVisibility(GONE);

                downloadInfoView.setText("等待下载");
                downloadInfoView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            case 15:
                statusInfoView.setVisibility(VISIBLE);
                recommendRateView.setVisibility(GONE);
                progressTextView.setVisibility(VISIBLE);

                downloadInfoView.setText("解压启动中");
                break;
            case 10:
                statusInfoView.setVisibility(VISIBLE);
                recommendRateView.setVisibility(GONE);
                progressTextView.setVisibility(VISIBLE);

                downloadInfoView.setText("下载启动中");
                break;
            case 11:
            case 16:
            case 18:
                statusInfoView.setVisibility(VISIBLE);
                recommendRateView.setVisibility(GONE);
                progressTextView.setVisibility(VISIBLE);
                // With reset true the bars keep whatever value they already had; otherwise they
                // jump straight to the reported progress without animating.
                if (!reset) {
                    progressTextView.setProgressWithoutAnim(downloadGameUIData.progress);
                    progressView.setProgressWithoutAnim(downloadGameUIData.progress);
                }
                break;
            case 14:
            case 17:
                statusInfoView.setVisibility(VISIBLE);
                recommendRateView.setVisibility(GONE);
                progressTextView.setVisibility(GONE);

                // These statuses show the data's own message as the status text.
                downloadInfoView.setText(downloadGameUIData.message);
                downloadInfoView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            case 4:
            case 12:
                statusInfoView.setVisibility(VISIBLE);
                recommendRateView.setVisibility(GONE);
                progressTextView.setVisibility(GONE);

                // Falls back to the fixed paused text when the message is null or empty; the bar's
                // animation is then cancelled so it stops where it is.
                String message = TextUtils.isEmpty(downloadGameUIData.message) ? "已暂停" : downloadGameUIData.message;
                downloadInfoView.setText(message);
                downloadInfoView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                progressView.cancelAnimation();
                break;
            case 21:
                statusInfoView.setVisibility(VISIBLE);
                recommendRateView.setVisibility(GONE);
                progressTextView.setVisibility(GONE);

                downloadInfoView.setText("等待解压");
                downloadInfoView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            // Any other status, including null data, hides the status area and shows the summary
            // line again.
            default:
                statusInfoView.setVisibility(GONE);
                recommendRateView.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * @param value bytes
     * @return string
     */
    private static String formatSize(long value) {
        long k = 1024;
        String string;
        // Values under 1024, including zero and negatives, print as whole bytes; for example, 500
        // gives "500 B".
        if (value < k) {
            string = value + " B";
        } else {
            // The exponent is the integer part of the base-1024 logarithm, and exponent n picks
            // the nth letter of KMGTPE. For example, 1536 gives a ratio of about 1.06, so the
            // exponent is 1, the letter is K and 1536/1024 = 1.5, printed as "1.5KB".
            // Long.MAX_VALUE reaches exponent 6, the last letter E.
            String sSizeUtils = String.valueOf("KMGTPE".charAt((int) (Math.log(value) / Math.log(k)) - 1));
            double resultDouble = value / Math.pow(k, (int) (Math.log(value) / Math.log(k)));
            // Locale.CHINA gives '.' as the decimal point, and one decimal place is kept.
            string = String.format(Locale.CHINA, "%.1f%sB", resultDouble, sSizeUtils);
        }
        return string;
    }

    /**
     * The data must be non-null because its fields are read directly. Statuses 11 and 16 animate
     * both bars and rewrite the status text as a network label plus speed; any other status only
     * jumps the bars to the new value without animation and leaves the text alone.
     */
    @Override
    public void setProgress(DownloadGameUIData downloadGameUIData) {
        if (downloadGameUIData.status == 11
                || downloadGameUIData.status == 16) {
            progressTextView.setProgress(downloadGameUIData.progress);
            progressView.setProgress(downloadGameUIData.progress);
            // networkType 0 gets the wifi icon and, in the switch below, an empty label; every
            // other type clears the icon.
            if (downloadGameUIData.networkType == 0) {
                downloadInfoView.setCompoundDrawablesWithIntrinsicBounds(wifiDrawable, null, null, null);
            } else {
                downloadInfoView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            String networkName;
            // Types 1 to 3 put a network name before the speed; for example, type 3 with speed
            // 1536 gives "4G网络  1.5KB/s".
            switch (downloadGameUIData.networkType) {
                case 1:
                    networkName = "2G网络 ";
                    break;
                case 2:
                    networkName = "3G网络  ";
                    break;
                case 3:
                    networkName = "4G网络  ";
                    break;
                default:
                    networkName = "";
                    break;
            }
            downloadInfoView.setText(String.format(Locale.CHINA, "%s%s/s",
                    networkName, formatSize(downloadGameUIData.speed)));
        } else {
            progressTextView.setProgressWithoutAnim(downloadGameUIData.progress);
            progressView.setProgressWithoutAnim(downloadGameUIData.progress);
        }

    }

}
