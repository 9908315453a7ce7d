package o5;

/** The VR core service is not available; the number tells why. */
public class c_2 extends Exception {

    public c_2(int errorCode) {
        super(String.valueOf(errorCode));
    }
}
