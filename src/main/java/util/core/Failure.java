/*
 * Serializable wrapper around one Throwable. It equals another Failure when their exceptions match
 * by Objects.equals, and it hashes by that exception.
 */
package util.core;

import java.util.Objects;

import java.io.Serializable;

public final class Failure implements Serializable {

    public final Throwable exception;


    public Failure(Throwable exception) {
        super();
        this.exception = exception;
    }

    public boolean equals(Object other) {
        if (other instanceof Failure) {
            Failure it = (Failure) other;

            if (Objects.equals(exception, it.exception)) {
                return true;
            }
        }

        return false;
    }

    /**
     * This dereferences the exception, so a Failure built with null throws NullPointerException
     * here, while equals still accepts it.
     */
    public int hashCode() {
        return exception.hashCode();
    }

    public String toString() {
        return "Failure(" + exception + ")";
    }

}
