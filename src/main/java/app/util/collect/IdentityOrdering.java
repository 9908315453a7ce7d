/*
 * Puts arbitrary objects in a total order by identity. compare puts null first, then orders by
 * System.identityHashCode, and only when two distinct objects share a hash code does it use idOf.
 * idOf hands out ids from an increasing counter and remembers them in an Interner built with WEAK
 * key strength. ComparatorHolder keeps one shared InterningComparator, so all callers of that
 * instance see the same ids.
 */
package app.util.collect;

import java.util.Comparator;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import noxid.fox.sckit.VMPPBridge;

public abstract class IdentityOrdering<T> implements Comparator<T> {

	public static final class ComparatorHolder {
		public static final IdentityOrdering.InterningComparator INSTANCE = new IdentityOrdering.InterningComparator();
	}

	/**
	 * Compares two objects using object identity. Must handle null.
	 */
	public static final class InterningComparator extends IdentityOrdering<Object> {
		/**
		 * getAndIncrement gives a distinct id to each draw, even when threads draw at the same
		 * time.
		 */
		public final AtomicInteger nextId = new AtomicInteger(0);
		public final Interner<Object, Integer> interner;

		public InterningComparator() {
			ModeSelector selector = new ModeSelector();
			Interner.ReferenceStrength weak = Interner.ReferenceStrength.WEAK;
			Interner.ReferenceStrength current = selector.keyStrength;
			// The key strength may only be set once
			if (current != null) {
				Object[] args = {current};
				String template = VMPPBridge.decryptString(3862);
				for (int i = 0; i < 1; i++) {
					Object arg = args[i];
					if (arg == null) {
						arg = VMPPBridge.decryptString(3863);
					} else {
						try {
							// If an argument's toString throws, the failure is logged and the
							// argument is replaced by text naming its class, identity hash and the
							// exception class, so the exception does not escape message building.
							arg = arg.toString();
						} catch (Exception e) {
							String objectId = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
							Logger.getLogger(VMPPBridge.decryptString(3880))
									.log(Level.WARNING, VMPPBridge.decryptString(3911) + objectId, e);
							arg = "<" + objectId + " threw " + e.getClass().getName() + ">";
						}
					}
					args[i] = arg;
				}
				// The argument replaces the first %s in the template; if the template has no %s,
				// the argument is appended in square brackets instead.
				StringBuilder builder = new StringBuilder(50);
				int argIndex = 0;
				int start = 0;
				for (; argIndex < 1; argIndex++) {
					int index = template.indexOf("%s", start);
					if (index == -1) {
						break;
					}
					builder.append(template, start, index);
					builder.append(args[argIndex]);
					start = index + 2;
				}
				builder.append(template, start, 34);
				if (argIndex < 1) {
					builder.append(" [");
					builder.append(args[argIndex]);
					for (int rest = argIndex + 1; rest < 1; rest++) {
						builder.append(", ");
						builder.append(args[rest]);
					}
					builder.append(']');
				}
				throw new IllegalStateException(builder.toString());
			}
			selector.keyStrength = weak;
			Interner.Placeholder placeholder = Interner.PLACEHOLDER;
			Interner.ReferenceStrength keyStrength = selector.getKeyStrength();
			Interner.ReferenceStrength strong = Interner.ReferenceStrength.STRONG;
			Interner<Object, Integer> created;
			// getKeyStrength now yields the WEAK just set and the default stays STRONG, so this
			// chain picks WeakStrongEntry.Helper.
			if (keyStrength == strong && selector.getDefaultStrength() == strong) {
				created = new Interner<>(selector, Interner.StrongStrongEntry.Helper.INSTANCE);
			} else if (selector.getKeyStrength() == strong && selector.getDefaultStrength() == weak) {
				created = new Interner<>(selector, Interner.StrongWeakEntry.Helper.INSTANCE);
			} else if (selector.getKeyStrength() == weak && selector.getDefaultStrength() == strong) {
				created = new Interner<>(selector, Interner.WeakStrongEntry.Helper.INSTANCE);
			} else {
				if (selector.getKeyStrength() != weak || selector.getDefaultStrength() != weak) {
					throw new AssertionError();
				}
				created = new Interner<>(selector, Interner.WeakWeakEntry.Helper.INSTANCE);
			}
			this.interner = created;
		}

		/**
		 * A new id is drawn only on a miss; if putIfAbsent reports an id stored in the meantime,
		 * that id wins and the fresh number goes unused, so one object keeps one id.
		 */
		public final Integer idOf(final Object val) {
			Integer id = interner.get(val);
			if (id == null) {
				id = nextId.getAndIncrement();
				Integer existingId = interner.putIfAbsent(val, id);
				if (existingId != null) {
					id = existingId;
				}
			}
			return id;
		}

		@Override
		public final int compare(Object l, Object r) {
			if (l == r)
				return 0;
			if (l == null)
				return -1;
			if (r == null)
				return 1;

			// Identity hash codes settle most pairs without touching the interner; for example,
			// hashes 10 and 42 give -1.
			int lhash = System.identityHashCode(l);
			int rhash = System.identityHashCode(r);
			if (lhash != rhash)
				return lhash < rhash ? -1 : 1;

			// This point is reached only when two distinct objects share a hash code; the pair is
			// then ordered by which one first received an id.
			int lid = idOf(l);
			int rid = idOf(r);
			int result = Integer.compare(lid, rid);
			if (result == 0) { // ids are distinct unless same object, checked above
				throw new AssertionError();
			}
			return result;
		}

		@Override
		public final String toString() {
			return VMPPBridge.decryptString(3939);
		}
	}
}
