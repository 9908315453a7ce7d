/*
 * Base class for protocol messages, with helpers that parse a byte array into an existing message
 * and serialize a message into an array of exactly the right size. Subclasses supply mergeFrom,
 * computeSerializedSize and writeTo. toByteArray first calls getSerializedSize, which also stores
 * the size in cachedSize, and then writes into a buffer of that length. toString renders the
 * message as text through ProtoTextFormat.
 */
package app.proto;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import app.protoio.ProtoIOException;
import noxid.fox.sckit.VMPPBridge;

public abstract class ProtoMessage {

  /**
   * -1 means no size has been computed yet; each getSerializedSize call overwrites it.
   */
  public volatile int cachedSize = -1;
  
  public int computeSerializedSize() {
    return 0;
  }

  
  
  public static final <T extends ProtoMessage> T parseFrom(T msg, byte[] data) {
    try {
      ProtoInput in = new ProtoInput(data, data.length);
      msg.mergeFrom(in);
      // Parsing must end with last tag 0, which checkLastTagWas verifies.
      in.checkLastTagWas(0);
      return msg;
    } catch(ProtoParseException e) {
      // Parse errors leave through rethrowUnchecked as the original checked exception, while other
      // I/O errors are wrapped in a RuntimeException.
      throw rethrowUnchecked(e);
    } catch(IOException e) {
      throw new RuntimeException(VMPPBridge.decryptString(4727), e);
    }
  }
  
  public abstract ProtoMessage mergeFrom(ProtoInput in);
  
  public void writeTo(ProtoOutput out) throws ProtoIOException { }
  
  public final int getSerializedSize() {
    int size = computeSerializedSize();
    cachedSize = size;
    return size;
  }
  
  public static final byte[] toByteArray(ProtoMessage msg) {
    final byte[] result = new byte[msg.getSerializedSize()];
    try {
      ProtoOutput out = new ProtoOutput(result, result.length);
      msg.writeTo(out);
      // Bytes left over mean computeSerializedSize and writeTo disagree, so the method throws
      // instead of returning an array with unwritten bytes.
      if(out.buffer.remaining() != 0) {
        throw new IllegalStateException(
            String.format(VMPPBridge.decryptString(4728), 
                out.buffer.remaining()));
      }
    } catch(IOException e) {
      throw new RuntimeException(VMPPBridge.decryptString(4739), e);
    }
    return result;
  }
  
  @Override
  public ProtoMessage clone() throws CloneNotSupportedException {
    return (ProtoMessage) super.clone();
  }
  
  
  @Override
  public final String toString() {
    StringBuffer s = new StringBuffer();
    try {
      ProtoTextFormat.printField(null, this, new StringBuffer(), s);
    }
    catch (IllegalAccessException ex) {
      return "Error printing proto: " + ex.getMessage();
    }
    catch (InvocationTargetException ex) {
      return "Error printing proto: " + ex.getMessage();
    }
    return s.toString();
  }

  // Propagates a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E {
    // The cast to the generic type erases to Throwable, so the checked exception is thrown
    // unchanged and callers need not declare it; the return type only lets callers write throw in
    // front of the call.
    throw (E) thrown;
  }
}
