package common.module.core.type;

/** The app's tools, as reports name them. */
public enum ToolType {
    SHORTCUT(1);

    private final int value;

    ToolType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
