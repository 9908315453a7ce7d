/*
 * Renders a message object as indented text using reflection. printField goes through a message's
 * public instance fields and through accessor methods found by name prefix, calling itself on each
 * value. Each nested message opens a "name <" block and closes it with ">", and plain values print
 * as "name: value", with strings and byte arrays escaped. indentBuf is shared across the calls and
 * grows by two spaces per level of nesting.
 */
package app.proto;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import noxid.fox.sckit.VMPPBridge;

public final class ProtoTextFormat {
  /**
   * Lowercases the first character and puts an underscore before every later uppercase letter; for
   * example, "streamId" becomes "stream_id" and "URL" becomes "u_r_l".
   */
  public static String toSnakeCase(String text) {
    StringBuffer result = new StringBuffer();
    for(int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      if(i == 0) {
        result.append(Character.toLowerCase(c));
      } else {
        if (Character.isUpperCase(c)) {
          result.append('_').append(Character.toLowerCase(c));
        } else {
          result.append(c);
        }
      }
    }
    return result.toString();
  }
  public static void printField(String name, Object value, StringBuffer indentBuf,
                                 StringBuffer outputBuf)
                                 throws IllegalAccessException, InvocationTargetException {
    // A null value, such as an unset message field, prints nothing.
    if (value == null) {
      return;
    }
    if (value instanceof ProtoMessage) {
      int origIndent = indentBuf.length();
      // The top-level call passes a null name, so the root message gets no surrounding block and
      // no extra indent.
      if (name != null) {
        outputBuf.append(indentBuf).append(toSnakeCase(name)).append(" <\n");
        indentBuf.append("  ");
      }
      Class<?> clazz = value.getClass();
      Field[] fields = clazz.getFields();
      for (Field field : fields) {
        int modifiers = field.getModifiers();
        String fieldName = field.getName();
        // Prints only public, non-static fields, and skips one field name returned by
        // decryptString(6477) and any name that starts or ends with an underscore.
        if (!VMPPBridge.decryptString(6477).equals(fieldName) &&
            (modifiers & Modifier.PUBLIC) == Modifier.PUBLIC &&
            (modifiers & Modifier.STATIC) != Modifier.STATIC &&
            !fieldName.startsWith("_") && !fieldName.endsWith("_")) {
          Class<?> fieldType = field.getType();
          Object fieldValue = field.get(value);

          // Arrays other than byte[] print one entry per element under the same field name; a
          // byte[] goes on to print as a single escaped string.
          if (fieldType.isArray() && fieldType.getComponentType() != byte.class) {
            int length = fieldValue == null ? 0 : Array.getLength(fieldValue);
            for (int i = 0; i < length; ++i) {
              printField(fieldName, Array.get(fieldValue, i), indentBuf, outputBuf);
            }
          } else {
            printField(fieldName, fieldValue, indentBuf, outputBuf);
          }
        }
      }
      Method[] methods = clazz.getMethods();
      for (Method method : methods) {
        String methodName = method.getName();
        // Each method whose name starts with the prefix gives an attribute name, which is its name
        // after the first three characters. That name is joined to two other prefixes to find two
        // more methods, and the method is skipped if either is missing. The value prints only when
        // the first of those methods returns true.
        if (methodName.startsWith(VMPPBridge.decryptString(1286))) {
          String attrName = methodName.substring(3);

          Method hasMethod;
          try {
            hasMethod = clazz.getMethod(VMPPBridge.decryptString(405) + attrName);
          } catch (NoSuchMethodException ex) {
            continue;
          }
          if ((Boolean) hasMethod.invoke(value)) {
            Method getMethod;
            try {
              getMethod = clazz.getMethod(VMPPBridge.decryptString(140) + attrName);
            } catch (NoSuchMethodException ex) {
              continue;
            }
            printField(attrName, getMethod.invoke(value), indentBuf, outputBuf);
          }
        }
      }
      if (name != null) {
        // Sets the indent back to its length before this block, so anything printed after a nested
        // message starts at the right depth.
        indentBuf.setLength(origIndent);
        outputBuf.append(indentBuf).append(">\n");
      }
      return;
    }
    // A plain (non-message) value reached with a null name throws NullPointerException in
    // toSnakeCase.
    String outputName = toSnakeCase(name);
    outputBuf.append(indentBuf).append(outputName).append(": ");
    if (value instanceof String) {
      String stringValue = (String) value;
      // Strings longer than 200 characters are cut to 200 and end with "[...]", unless they start
      // with the prefix from decryptString(3839).
      if (!stringValue.startsWith(VMPPBridge.decryptString(3839)) && stringValue.length() > 200) {
        stringValue = stringValue.substring(0, 200) + "[...]";
      }
      final int len = stringValue.length();
      final StringBuilder unicodePrintable = new StringBuilder(len);
      for (int i = 0; i < len; ++i) {
        final char ch = stringValue.charAt(i);
        if (ch >= 32 && ch <= 126 && ch != '"' && ch != '\'') {
          unicodePrintable.append(ch);
        } else {
          unicodePrintable.append(String.format("\\u%04x", (int) ch));
        }
      }
      outputBuf.append("\"").append(unicodePrintable.toString()).append("\"");
    } else if (value instanceof byte[]) {
      byte[] bytes = (byte[]) value;
      outputBuf.append('"');
      for (int i = 0; i < bytes.length; i++) {
        int b = bytes[i] & 0xff;
        // Each byte is made unsigned with & 0xff. Backslash and double quote get a leading
        // backslash, while control and non-ASCII bytes become three-digit octal; for example, byte
        // 10 prints as \012 and 0xff as \377.
        if (b == '\\' || b == '"') {
          outputBuf.append('\\');
          outputBuf.append((char) b);
        } else if (b < 32 || b >= 127) {
          outputBuf.append(String.format("\\%03o", b));
        } else {
          outputBuf.append((char) b);
        }
      }
      outputBuf.append('"');
    } else {
      // Any other value, such as a number or a boolean, prints through String.valueOf.
      outputBuf.append(value);
    }
    outputBuf.append("\n");
  }
}
