package app.proto;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

/** The bytes are not a valid message. */
public class ProtoParseException extends InvalidProtocolBufferNanoException {

    public ProtoParseException(String message) {
        super(message);
    }
}
