/*
 * Defines an abstract Token hierarchy in which NamedToken stores text from a decrypted string and
 * returns it from toString, and EmptyToken is the concrete subclass with a shared INSTANCE.
 */
package app.util;

import noxid.fox.sckit.VMPPBridge;

public abstract class Token {

    public static abstract class TokenBase extends Token {
        public TokenBase() {
        }
    }

    public static abstract class NamedToken extends TokenBase {

        public final String text;
        {
            // The instance initializer runs for every subclass instance, so each NamedToken,
            // including EmptyToken.INSTANCE, gets the same text.
            this.text = VMPPBridge.decryptString(5320);
        }

        @Override
        public final String toString() {
            return text;
        }
        public NamedToken() {
        }
    }

    public static final class EmptyToken extends NamedToken {
        public static final EmptyToken INSTANCE = new EmptyToken();
        public EmptyToken() {
        }
    }

}
