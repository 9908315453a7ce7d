/*
 * Reads the message by discarding every field it meets, since the message declares no fields of
 * its own.
 */
package app.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** The nested message of OptionalPayload's field 2. It declares no fields; what it reads is skipped. */
public final class PayloadMessage extends MessageNano implements Cloneable {

    @Override
    public PayloadMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 marks the end of the input. parseUnknownField returns false on an end-group
            // tag, which ends the message when it is read as a group.
            if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public PayloadMessage clone() {
        try {
            return (PayloadMessage) super.clone();
        } catch (CloneNotSupportedException e) {
            // This class implements Cloneable, so super.clone does not throw here.
            throw new AssertionError(e);
        }
    }
}
