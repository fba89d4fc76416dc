/*
 * Response model for the game search call, shaped as a tree of nested classes. Result holds a
 * state and a paged ResponseData whose list holds one ResponseDataList per hit. Each hit bundles
 * the game, its extra info, a review summary, an editor recommendation and content items. Those
 * branches nest further into users, summaries and equipment lists. Constructors create every list
 * field empty, while object fields stay null until filled.
 */
package com.ct.rantu.search.data.api.model.noah_server.game;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;
import cn.brivovia.maso.base.model.page.index.IndexPageResponse;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class SearchGameResponse extends NGResponse<SearchGameResponse.Result> {
    /**
     * Only result is created here, and result.data stays null.
     */
    public SearchGameResponse() {
        result = new Result();
    }

    /**
     * A single search hit. Only contentList is created empty, so game, gameExtInfo, reviewSummary
     * and editorRecommended must be checked for null before use.
     */
    @ModelRef
    public static class ResponseDataList {
        public ResponseDataListGame game;

        public ResponseDataListGameextinfo gameExtInfo;

        public ResponseDataListReviewsummary reviewSummary;

        public ResponseDataListEditorrecommended editorRecommended;

        public List<ResponseDataListContentlist> contentList;

        public ResponseDataList() {
            contentList = new ArrayList<>();
        }
    }

    /**
     * The paging fields come from IndexPageResponse, and list holds the hits for the current page.
     */
    @ModelRef
    public static class ResponseData extends IndexPageResponse {
        public List<ResponseDataList> list;

        public ResponseData() {
            list = new ArrayList<>();
        }
    }

    /**
     * Unlike the keyword response, this result carries no success flag, only a state and data.
     */
    @ModelRef
    public static class Result {
        public NGState state;

        public ResponseData data;
    }

    /**
     * gameId is a primitive int, so a game with no id reads as 0.
     */
    @ModelRef
    public static class ResponseDataListGame {
        public int gameId;
        public String gameName;
        public String pinyinFull;
        public String pinyinFirstLetter;
        public String description;
        public String gameIcon;
        /**
         * Null when the hit carries no category.
         */
        public ResponseDataListGameGamecategory gameCategory;
    }

    @ModelRef
    public static class ResponseDataListGameGamecategory {
        public int cateId;
        public String cateName;
    }

    /**
     * The user who wrote a content item. summary is null until filled, while equipments starts
     * empty.
     */
    @ModelRef
    public static class ResponseDataListContentlistUser {

        public ResponseDataListContentlistUserSummary summary;
        public List<ResponseDataListContentlistUserEquipments> equipments;

        public ResponseDataListContentlistUser() {
            equipments = new ArrayList<>();
        }
    }

    /**
     * Review data for one game. totalScore and the dimension scores are strings, so they must be
     * parsed before any arithmetic.
     */
    @ModelRef
    public static class ResponseDataListReviewsummary {
        public int gameId;
        public String totalScore;
        public int reviewCount;
        public List<ResponseDataListReviewsummaryDimensionscores> dimensionScores;

        public ResponseDataListReviewsummary() {
            dimensionScores = new ArrayList<>();
        }
    }

    /**
     * The user behind a recommended content item. It has the same shape as the editor and content
     * users, but a distinct type.
     */
    @ModelRef
    public static class ResponseDataListGameextinfoRecommendcontentsUser {

        public ResponseDataListGameextinfoRecommendcontentsUserSummary summary;
        public List<ResponseDataListGameextinfoRecommendcontentsUserEquipments> equipments;

        public ResponseDataListGameextinfoRecommendcontentsUser() {
            equipments = new ArrayList<>();
        }
    }

    /**
     * Extra info on a hit. videos and recommendContents start empty, and gameRecommend may stay
     * null.
     */
    @ModelRef
    public static class ResponseDataListGameextinfo {

        public List<ResponseDataListGameextinfoVideos> videos;
        public List<ResponseDataListGameextinfoRecommendcontents> recommendContents;
        public ResponseDataListGameextinfoGamerecommend gameRecommend;
        /**
         * Defaults to 0 when it is not set.
         */
        public int hot;

        public ResponseDataListGameextinfo() {
            videos = new ArrayList<>();
            recommendContents = new ArrayList<>();
        }
    }

    /**
     * A title and subtitle tied to a game id.
     */
    @ModelRef
    public static class ResponseDataListGameextinfoGamerecommend {
        public int gameId;
        public String title;
        public String subTitle;
    }

    /**
     * An equipment entry with a long id, name, description, type, style type and style image URL.
     */
    @ModelRef
    public static class ResponseDataListGameextinfoRecommendcontentsUserEquipments {

        public long id;
        public String name;
        public String description;
        public int type;
        public int styleType;
        public String styleImgUrl;
    }

    /**
     * Holds a single video URL string.
     */
    @ModelRef
    public static class ResponseDataListGameextinfoVideos {
        public String videoUrl;
    }

    /**
     * Summary for a recommend content user: ids ucid and rtid as longs, plus nickname, avatar and
     * an int gender.
     */
    @ModelRef
    public static class ResponseDataListGameextinfoRecommendcontentsUserSummary {
        public long ucid;
        public String nickName;
        public String avatar;
        public int gender;
        public long rtid;
    }

    /**
     * A recommended content item. recommendTime is a long, and score is a string like the review
     * scores.
     */
    @ModelRef
    public static class ResponseDataListGameextinfoRecommendcontents {
        public long recommendTime;
        public int sourceType;
        public String content;
        public String linkUrl;
        public String contentId;
        public ResponseDataListGameextinfoRecommendcontentsUser user;
        public int gameId;
        public String score;
        public String contentTag;
    }

    /**
     * Has the same fields as the recommend content equipment, kept as a separate type for the
     * editor branch.
     */
    @ModelRef
    public static class ResponseDataListEditorrecommendedEditorEquipments {

        public long id;
        public String name;
        public String description;
        public int type;
        public int styleType;
        public String styleImgUrl;
    }

    /**
     * One scored dimension. dimensionId is a long, while score is a string.
     */
    @ModelRef
    public static class ResponseDataListReviewsummaryDimensionscores {

        public long dimensionId;
        public String name;
        public String score;
    }


    /**
     * A content item with its text and its author.
     */
    @ModelRef
    public static class ResponseDataListContentlist {
        public String content;

        public ResponseDataListContentlistUser user;
    }

    /**
     * The editor behind a recommendation. summary may be null, while equipments starts empty.
     */
    @ModelRef
    public static class ResponseDataListEditorrecommendedEditor {

        public ResponseDataListEditorrecommendedEditorSummary summary;
        public List<ResponseDataListEditorrecommendedEditorEquipments> equipments;

        public ResponseDataListEditorrecommendedEditor() {
            equipments = new ArrayList<>();
        }
    }

    /**
     * Has the same fields as the recommend content user summary.
     */
    @ModelRef
    public static class ResponseDataListEditorrecommendedEditorSummary {
        public long ucid;
        public String nickName;
        public String avatar;
        public int gender;
        public long rtid;
    }

    /**
     * Has fewer fields than the other summaries, with no gender or rtid.
     */
    @ModelRef
    public static class ResponseDataListContentlistUserSummary {
        public long ucid;
        public String nickName;
        public String avatar;
    }

    /**
     * An editor's recommendation text for one game, along with the editor.
     */
    @ModelRef
    public static class ResponseDataListEditorrecommended {
        public int gameId;
        public ResponseDataListEditorrecommendedEditor editor;
        public String content;
    }

    /**
     * Unlike the other equipment classes, this one has no id field.
     */
    @ModelRef
    public static class ResponseDataListContentlistUserEquipments {

        public String name;
        public String description;
        public int type;
        public int styleType;
        public String styleImgUrl;
    }
}
