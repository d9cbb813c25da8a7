/*
 * Outcome of a media load, in one of three forms: Success with the media list, Error with the
 * failure, and Loading with no data. Subclasses reach the private no-arg constructor through the
 * public marker overload, passing null. Success and Error compare and hash by their single field.
 */
package co.solvaza.rokuremote.objects;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class MediaResult {
    private MediaResult() {
    }

    public static final class Success extends MediaResult {
        public final List<MediaItem> medias;

        public final List<MediaItem> getMedias() {
            return this.medias;
        }

        public Success(List<MediaItem> medias) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(medias, "medias");
            this.medias = medias;
        }

        /**
         * Two Successes are equal when their lists are equal by List.equals, so separate lists
         * holding equal items in the same order match.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Success)) {
                return false;
            }
            Success other = (Success) o;
            return Intrinsics.areEqual(this.medias, other.medias);
        }

        @Override
        public int hashCode() {
            return this.medias.hashCode();
        }

        @Override
        public String toString() {
            // Example: a list that prints as [a, b] gives "Success(medias=[a, b])".
            return new StringBuilder("Success(medias=").append(this.medias).append(')').toString();
        }
    }

    public static final class Error extends MediaResult {
        public final Throwable cause;

        public final Throwable getCause() {
            return this.cause;
        }

        public Error(Throwable cause) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(cause, "cause");
            this.cause = cause;
        }

        /**
         * Throwable keeps Object equality, so two Errors are equal only when they wrap the very
         * same exception object, and hashCode follows that identity.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Error)) {
                return false;
            }
            Error other = (Error) o;
            return Intrinsics.areEqual(this.cause, other.cause);
        }

        @Override
        public int hashCode() {
            return this.cause.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Error(cause=").append(this.cause).append(')').toString();
        }
    }

    public static final class Loading extends MediaResult {
        /**
         * Loading keeps Object equality, so another instance built with the public constructor is
         * not equal to INSTANCE.
         */
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super((DefaultConstructorMarker) null);
        }
    }

    public MediaResult(DefaultConstructorMarker constructorMarker) {
        this();
    }
}
