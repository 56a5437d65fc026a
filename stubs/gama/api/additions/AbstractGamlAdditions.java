// Stands in for GAMA's AbstractGamlAdditions.
package gama.api.additions;

import gama.api.gaml.types.GamaType;
import gama.api.runtime.scope.IScope;
import java.lang.reflect.Method;
import java.util.*;

public abstract class AbstractGamlAdditions {
	public interface IGamaHelper {
		Object run(IScope scope, Object... values);
	}

	public static final Map<String, GamaType<?>> TM = new HashMap<>();
	static final Map<String, IGamaHelper> HELPERS = new HashMap<>();
	public static final int[] AI = {};
	public static final Class<?> IM = java.awt.image.BufferedImage.class, b = boolean.class;
	public static final boolean F = false;

	public abstract void initialize() throws Exception;

	protected String[] S(String... names) {
		return names;
	}

	protected void _type(String name, GamaType<?> type, Class<?> c) {
		TM.put(name, type);
	}

	protected void _field(Class<?> c, String name, IGamaHelper getter, Object... rest) {
		HELPERS.put(name + List.of(c), getter);
	}

	protected void _operator(String[] names, Method method, Class<?>[] classes, int[] contentTypes, Class<?> returns,
			boolean c, int type, int content, int index, int contentContent, IGamaHelper helper, boolean field) {
		for (String name : names)
			HELPERS.put(name + List.of(method.getParameterTypes()).subList(1, method.getParameterCount()), helper);
	}

	public static Object call(String name, Object... args) {
		return HELPERS.get(name + Arrays.stream(args).map(a -> a instanceof Boolean ? b : a.getClass()).toList())
				.run(null, args);
	}
}
