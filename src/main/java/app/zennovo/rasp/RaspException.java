package app.zennovo.rasp;

import unnamed.SyntheticMarker;

/**
 * Базовое исключение с кодом ошибки.
 */
public abstract class RaspException extends Exception {
    public final int errorCode;

    /**
     * Конструктор для аргументов по умолчанию: бит 2 в flags отбрасывает сообщение, бит 4 — причину.
     */
    public RaspException(int code, String message, Throwable throwable, int flags, SyntheticMarker synthetic) {
        super((flags & 2) != 0 ? null : message, (flags & 4) != 0 ? null : throwable);
        this.errorCode = code;
    }

    public final int getErrorCode() {
        return errorCode;
    }

    public RaspException(int code, String message, Throwable throwable) {
        super(message, throwable);
        this.errorCode = code;
    }
}
