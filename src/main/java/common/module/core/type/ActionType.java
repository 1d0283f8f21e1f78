package common.module.core.type;

/** What the user did with a tool, as reports name it. */
public enum ActionType {
    CLICK(1);

    private final int value;

    ActionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
