/*
 * Immutable, serializable pair of two values with value-based equality. Two pairs are equal when
 * both components match by Objects.equals. The hash is 31 times the first component's hash plus
 * the second's, with null counting as 0, so swapping the components usually changes the hash.
 */
package util.core;

import java.util.Objects;

import java.io.Serializable;

public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        super();
        this.first = first;
        this.second = second;
    }

    public String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }

    public boolean equals(Object other) {
        // Comparing the same instance returns true at once, without looking at the components.
        if (this != other) {
            if (other instanceof Pair) {
                if (Objects.equals(this.first, ((Pair) other).first)
                        && Objects.equals(this.second, ((Pair) other).second)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        Object firstValue = this.first;
        int secondHash = 0;
        int hash;
        if (firstValue != null) {
            hash = firstValue.hashCode();
        } else {
            hash = 0;
        }

        // Example: a first hash of 2 and a second hash of 5 give 2*31+5 = 67. Large hashes wrap
        // around silently under int arithmetic.
        int result = hash * 31;
        Object secondValue = this.second;
        if (secondValue != null) {
            secondHash = secondValue.hashCode();
        }

        hash = result + secondHash;
        return hash;
    }
}
