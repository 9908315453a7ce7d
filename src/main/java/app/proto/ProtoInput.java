package app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

/** Reads a message's bytes; protobuf-nano's coded input does the reading. */
public class ProtoInput {
    public final CodedInputByteBufferNano input;

    public ProtoInput(byte[] data, int length) {
        input = CodedInputByteBufferNano.newInstance(data, 0, length);
    }

    /** Fails unless the last tag read was the given one (0 at the end of the data). */
    public void checkLastTagWas(int tag) throws ProtoParseException {
        try {
            input.checkLastTagWas(tag);
        } catch (InvalidProtocolBufferNanoException e) {
            throw new ProtoParseException(e.getMessage());
        }
    }
}
