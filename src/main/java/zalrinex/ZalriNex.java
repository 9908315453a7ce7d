/*
 * An abstract base for a versioned parcel reader and writer. Subclasses supply the primitive reads
 * and writes, the field markers and sub-parcels. This class adds read-with-default and
 * write-with-marker helpers, plus nested VersionedParcelable support through companion classes
 * named package.SimpleNameParcelizer. A nested write records the companion's class name, calls its
 * static write method with a sub-parcel from newWriter, then calls closeField on that sub-parcel.
 * A nested read reads the name back and calls the companion's static read method. Reflection
 * results are cached in three maps, which the constructor receives from the caller.
 */
package zalrinex;

import androidx.collection.ArrayMap;
import android.os.Parcelable;

import androidx.versionedparcelable.VersionedParcelable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import noxid.fox.sckit.VMPPBridge;

public abstract class ZalriNex {

  /**
   * This maps a VersionedParcelable's full class name to its Parcelizer class.
   */
  public final ArrayMap<String, Class> parcelizerCache;
  /**
   * This maps a Parcelizer's full class name to its read method.
   */
  public final ArrayMap<String, Method> readMethodCache;
  /**
   * This maps a VersionedParcelable's full class name to its write method.
   */
  public final ArrayMap<String, Method> writeMethodCache;

  public ZalriNex(ArrayMap<String, Method> readMethodCache, ArrayMap<String, Method> writeMethodCache, ArrayMap<String, Class> parcelizerCache) {
    super();
    this.readMethodCache = readMethodCache;
    this.writeMethodCache = writeMethodCache;
    this.parcelizerCache = parcelizerCache;
  }

  public abstract void closeField();

  public abstract ZalriNex newWriter();

  public final Class getParcelizerClass(Class<? extends VersionedParcelable> cls) throws ClassNotFoundException {
      String parcelizerName;
      String key;
      // A null result counts as a miss, so only a miss builds the name and loads the class. For
      // example, class a.b.Foo resolves to a.b.FooParcelizer.
      Class parcelizerClass = this.parcelizerCache.getOrDefault(cls.getName(), null);
      if(parcelizerClass == null) {
          parcelizerName = String.format("%s.%sParcelizer", cls.getPackage().getName(), cls.getSimpleName());
          // false skips static initialisation, and the target class's loader is asked for the
          // companion. A missing class throws before anything is cached.
          parcelizerClass = Class.forName(parcelizerName, false, cls.getClassLoader());
          ArrayMap<String, Class> cache = this.parcelizerCache;
          key = cls.getName();
          cache.put(key, parcelizerClass);
      }

      return parcelizerClass;
  }

  public final Method getReadMethod(String className) throws ClassNotFoundException, NoSuchMethodException {
      Method readMethod = this.readMethodCache.getOrDefault(className, null);
      if(readMethod == null) {
          System.currentTimeMillis();
          // Unlike getParcelizerClass, this initialises the class and uses ZalriNex's own
          // class loader rather than the target class's.
          Class<?> parcelizerClass = Class.forName(className, true, ZalriNex.class.getClassLoader());
          Class[] paramTypes = new Class[]{ZalriNex.class};
          // getDeclaredMethod finds the method whatever its access. If Java access checks refuse
          // the later invoke, readVersionedParcelable wraps the resulting IllegalAccessException.
          readMethod = parcelizerClass.getDeclaredMethod(VMPPBridge.decryptString(444), paramTypes);
          this.readMethodCache.put(className, readMethod);
      }

      return readMethod;
  }

  public final Method getWriteMethod(Class cls) throws ClassNotFoundException, NoSuchMethodException {
      Method writeMethod = this.writeMethodCache.getOrDefault(cls.getName(), null);
      if(writeMethod == null) {
          Class parcelizerClass = this.getParcelizerClass(cls);
          System.currentTimeMillis();
          // The write method's parameters are the object itself, then the sub-parcel, matching the
          // arguments that writeVersionedParcelable passes to invoke.
          Class[] paramTypes = new Class[]{cls, ZalriNex.class};
          writeMethod = parcelizerClass.getDeclaredMethod(VMPPBridge.decryptString(455), paramTypes);
          this.writeMethodCache.put(cls.getName(), writeMethod);
      }

      return writeMethod;
  }

  public abstract boolean readBoolean();

  public abstract byte[] readByteArray();

  public abstract CharSequence readCharSequence();

  public abstract boolean hasField(int fieldId);

  public abstract int readInt();

  /**
   * The int is read only if hasField reports fieldId. For example, readIntOrDefault(5, 3) returns
   * 5 when field 3 is absent.
   */
  public final int readIntOrDefault(int defaultValue, int fieldId) {
      if(this.hasField(fieldId)) {
          defaultValue = this.readInt();
      }

      return defaultValue;
  }

  public abstract <T extends Parcelable> T readParcelable();

  /**
   * The value is read only if hasField reports fieldId; otherwise defaultValue comes back
   * unchanged.
   */
  public final <T extends Parcelable> T readParcelableOrDefault(T defaultValue, int fieldId) {
      if(this.hasField(fieldId)) {
          defaultValue = this.readParcelable();
      }

      return defaultValue;
  }

  public abstract String readString();

  public final <T extends VersionedParcelable> T readVersionedParcelable() {
      // The class name is the first value writeVersionedParcelable writes. A null name, recorded
      // for a null object, returns null before any sub-parcel is created.
      String className = this.readString();
      if(className == null) {
          return null;
      }

      ZalriNex subParcel = this.newWriter();
      try {
          // The static method is invoked with a null receiver. The cast is unchecked, so a
          // mismatched type fails only where the caller uses the result.
          return (T) this.getReadMethod(className).invoke(null, subParcel);
      }
      catch(IllegalAccessException e) {
          throw new RuntimeException(VMPPBridge.decryptString(4379), e);
      }
      catch(InvocationTargetException e) {
          // A RuntimeException from inside the Parcelizer is rethrown unchanged; any other cause
          // is wrapped.
          if(e.getCause() instanceof RuntimeException) {
              throw (RuntimeException) e.getCause();
          }

          throw new RuntimeException(VMPPBridge.decryptString(4348), e);
      }
      catch(NoSuchMethodException e) {
          throw new RuntimeException(VMPPBridge.decryptString(4301), e);
      }
      catch(ClassNotFoundException e) {
          throw new RuntimeException(VMPPBridge.decryptString(4300), e);
      }
  }

  public abstract void writeField(int fieldId);

  public abstract void writeBoolean(boolean value);

  public abstract void writeByteArray(byte[] value);

  public abstract void writeCharSequence(CharSequence value);

  public abstract void writeInt(int value);

  /**
   * The field marker is written before the value.
   */
  public final void writeIntField(int value, int fieldId) {
      this.writeField(fieldId);
      this.writeInt(value);
  }

  public abstract void writeParcelable(Parcelable value);

  /**
   * The field marker is written before the value.
   */
  public final void writeParcelableField(Parcelable value, int fieldId) {
      this.writeField(fieldId);
      this.writeParcelable(value);
  }

  public abstract void writeString(String value);

  public final void writeVersionedParcelable(VersionedParcelable parcelable) {
      // A null object is recorded as a null class name, which readVersionedParcelable turns back
      // into null.
      if(parcelable == null) {
          this.writeString(null);
          return;
      }

      Class parcelizerClass;
      try {
          parcelizerClass = this.getParcelizerClass(parcelable.getClass());
      }
      catch(ClassNotFoundException e) {
          throw new RuntimeException(parcelable.getClass().getSimpleName() + VMPPBridge.decryptString(4494), e);
      }

      // The Parcelizer's name is written, not the object's. readVersionedParcelable later passes
      // this name straight to getReadMethod.
      this.writeString(parcelizerClass.getName());
      ZalriNex subParcel = this.newWriter();
      try {
          // getWriteMethod repeats the Parcelizer lookup, and the caches make that repeat cheap.
          this.getWriteMethod(parcelable.getClass()).invoke(null, parcelable, subParcel);
      }
      catch(IllegalAccessException e) {
          throw new RuntimeException(VMPPBridge.decryptString(4379), e);
      }
      catch(InvocationTargetException e) {
          if(e.getCause() instanceof RuntimeException) {
              throw (RuntimeException) e.getCause();
          }

          throw new RuntimeException(VMPPBridge.decryptString(4348), e);
      }
      catch(NoSuchMethodException e) {
          throw new RuntimeException(VMPPBridge.decryptString(4301), e);
      }
      catch(ClassNotFoundException e) {
          throw new RuntimeException(VMPPBridge.decryptString(4300), e);
      }
      // This is reached only if the write returned normally, because every catch above throws.
      subParcel.closeField();
  }
}
