package app.main.common.util.event.message;

/**
 * An EventBus message: a code telling what happened and the data that goes with it.
 */
public class EventMessage {
    private final int code;
    private final Object data;

    public EventMessage(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
