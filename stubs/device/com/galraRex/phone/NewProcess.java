// Device stand-in: what a new process of the app has fresh. Puts the static fields of the app's own classes
// (the APK's classes: target/classes) back to the values their static initialisers give, as a new process would.
package com.galraRex.phone;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Tests start the app several times in one JVM, so statics the game keeps (DrawCanvas.gameStatus, MainGame.me,
 * GameTools' draw queue, ...) would outlive a "process". For each app class that has been initialised, a second
 * copy of the class is initialised in a throwaway class loader and its static values are copied over (arrays and
 * collections deep). Classes never initialised are fresh already; game code is not changed.
 */
final class NewProcess {
	private NewProcess() {
	}

	static void renewStatics() throws Exception {
		final ClassLoader loader = Phone.class.getClassLoader();
		final Set<String> names = new HashSet<String>();
		String marker = "com/galraRex/jiangGame2/MainActivity.class";
		String url = loader.getResource(marker).getPath();
		File root = new File(url.substring(0, url.length() - marker.length()));
		list(root, "", names);
		ClassLoader fresh = new ClassLoader(loader) {
			@Override
			protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				if (!names.contains(name)) return super.loadClass(name, resolve);
				Class<?> c = findLoadedClass(name);
				if (c != null) return c;
				try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
					byte[] b = in.readAllBytes();
					return defineClass(name, b, 0, b.length);
				} catch (java.io.IOException e) {
					throw new ClassNotFoundException(name, e);
				}
			}
		};
		Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
		for (String name : names) {
			Class<?> c = Class.forName(name, false, loader);
			if (unsafe.shouldBeInitialized(c)) continue; // not used since the process started
			Class<?> f;
			try {
				f = Class.forName(name, true, fresh);
			} catch (Throwable e) {
				// A class whose fresh initialiser throws keeps all of its old statics, unlike in a
				// new process.
				System.err.println("phone: statics of " + name + " not renewed: " + e);
				continue;
			}
			for (Field field : c.getDeclaredFields()) {
				int m = field.getModifiers();
				if (!Modifier.isStatic(m) || field.isSynthetic()) continue;
				Field ff = f.getDeclaredField(field.getName());
				field.setAccessible(true);
				ff.setAccessible(true);
				try {
					Object v = copy(ff.get(null), loader, fresh);
					if (!Modifier.isFinal(m)) field.set(null, v);
					else refill(field.get(null), v);
				} catch (IllegalStateException e) {
					System.err.println("phone: " + name + "." + field.getName() + " not renewed: " + e.getMessage());
				}
			}
		}
	}

	private static void list(File dir, String pkg, Set<String> names) {
		File[] files = dir.listFiles();
		if (files == null) return;
		for (File file : files) {
			String n = file.getName();
			if (file.isDirectory()) list(file, pkg + n + ".", names);
			else if (n.endsWith(".class")) names.add(pkg + n.substring(0, n.length() - 6));
		}
	}

	/** The class in the app's loader for a class seen in the throwaway loader. */
	private static Class<?> ours(Class<?> k, ClassLoader loader, ClassLoader fresh) throws ClassNotFoundException {
		if (k.isArray()) return Array.newInstance(ours(k.getComponentType(), loader, fresh), 0).getClass();
		return k.getClassLoader() == fresh ? Class.forName(k.getName(), false, loader) : k;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Object copy(Object v, ClassLoader loader, ClassLoader fresh) throws Exception {
		if (v == null || v instanceof String || v instanceof Number || v instanceof Boolean || v instanceof Character) return v;
		Class<?> k = v.getClass();
		if (k.isArray()) {
			int n = Array.getLength(v);
			Object a = Array.newInstance(ours(k.getComponentType(), loader, fresh), n);
			for (int i = 0; i < n; i++) Array.set(a, i, copy(Array.get(v, i), loader, fresh));
			return a;
		}
		if (v instanceof Enum) return Enum.valueOf((Class) ours(((Enum) v).getDeclaringClass(), loader, fresh), ((Enum) v).name());
		// Such a field keeps the old process's value, unlike in a new process, because an
		// app-class object cannot cross loaders.
		if (k.getClassLoader() == fresh) throw new IllegalStateException("its static initialiser makes a " + k.getName());
		if (v instanceof Collection) {
			Collection c = (Collection) k.getDeclaredConstructor().newInstance();
			for (Object e : (Collection) v) c.add(copy(e, loader, fresh));
			return c;
		}
		if (v instanceof Map) {
			Map map = (Map) k.getDeclaredConstructor().newInstance();
			for (Map.Entry e : ((Map<?, ?>) v).entrySet()) map.put(copy(e.getKey(), loader, fresh), copy(e.getValue(), loader, fresh));
			return map;
		}
		return v; // a library object (Color, Rectangle, ...) made by the fresh static initialiser
	}

	/** A final static array or collection keeps its identity: put the fresh contents into it. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void refill(Object old, Object v) {
		// A final field that is not an array, collection or map, or is an array whose length
		// differs, keeps its old contents.
		if (old != null && old.getClass().isArray() && v != null && Array.getLength(old) == Array.getLength(v)) {
			for (int i = 0; i < Array.getLength(v); i++) Array.set(old, i, Array.get(v, i));
		} else if (old instanceof Collection && v instanceof Collection) {
			((Collection) old).clear();
			((Collection) old).addAll((Collection) v);
		} else if (old instanceof Map && v instanceof Map) {
			((Map) old).clear();
			((Map) old).putAll((Map) v);
		}
	}
}
