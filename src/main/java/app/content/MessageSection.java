package app.content;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MessageSection extends HomeSection {
    private final String title;
    /**
     * list is the only mutable field. setList replaces it and rejects null, while title and
     * message stay fixed.
     */
    private List<ContainerItemBase> list;
    private final String message;

    /**
     * All three arguments must be non-null; message may still be empty.
     */
    public MessageSection(String sectionTitle, List<ContainerItemBase> list, String message) {
        Intrinsics.checkNotNullParameter(sectionTitle, "sectionTitle");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(message, "message");
        this.title = sectionTitle;
        this.list = list;
        this.message = message;
    }

    public List<ContainerItemBase> getList() {
        return this.list;
    }

    public final String getMessage() {
        return this.message;
    }

    public String getTitle() {
        return this.title;
    }

    public void setList(List<ContainerItemBase> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }

}
