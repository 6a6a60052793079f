package org.solrinia.batch.util;

import java.io.IOException;

import org.springframework.core.io.Resource;
import org.springframework.core.io.ResourceLoader;

/**
 * Resolves every location against one base resource, so that a pattern such as "*_contact*.csv"
 * is searched in the import folder.
 */
public class StaticResourceLoader implements ResourceLoader {

	private Resource baseResource;

	public void setBaseResource(Resource baseResource) {
		this.baseResource = baseResource;
	}

	@Override
	public Resource getResource(String location) {
		if (UtilValidate.isEmpty(location)) {
			return baseResource;
		}
		try {
			return baseResource.createRelative(location);
		} catch (IOException e) {
			throw new IllegalArgumentException("cannot resolve " + location, e);
		}
	}

	@Override
	public ClassLoader getClassLoader() {
		return StaticResourceLoader.class.getClassLoader();
	}

}
