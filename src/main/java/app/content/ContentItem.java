/*
 * Abstract, stateless base type that content model classes such as CampaignData extend.
 */
package app.content;

public abstract class ContentItem {
    public static final int $stable = 0;

    public ContentItem() {
    }

}
