package app.proto;

import java.nio.ByteBuffer;

/** The buffer a message is written into; what is not filled stays remaining. */
public class ProtoOutput {
    public final ByteBuffer buffer;

    public ProtoOutput(byte[] data, int length) {
        buffer = ByteBuffer.wrap(data, 0, length);
    }
}
