package app.core;

/**
 * The notice an identification step screen shows (bound by IdentificationStepBinding /
 * SummaryBinding2): caption, primary action title, icon and toolbar icon (an attribute) as
 * resource ids, an optional subtitle id (null hides the subtitle), and the notice type.
 */
public final class ItemModel4 {

    public final int captionId;
    public final int titleId;
    public final NoticeType noticeType;
    public final int iconId;
    public final int buttonAttr;
    public final Integer subtitleId;

    public ItemModel4(int captionId, int titleId, NoticeType noticeType, int iconId, int buttonAttr, Integer subtitleId) {
        this.captionId = captionId;
        this.titleId = titleId;
        this.noticeType = noticeType;
        this.iconId = iconId;
        this.buttonAttr = buttonAttr;
        this.subtitleId = subtitleId;
    }
}
