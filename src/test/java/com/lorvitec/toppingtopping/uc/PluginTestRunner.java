/*
 * Changes only the class-loading setup for each test method, on top of Robolectric's own; every
 * test class here and GameExample name it in @RunWith.
 */
package com.lorvitec.toppingtopping.uc;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric, with org.apache.http left to the AWS SDK: android-all's old copies of some of its
 * classes would break AmazonS3Client. The app's own classes are instrumented too, so that their
 * System.currentTimeMillis() reads Robolectric's clock. Every test and the example run under this
 * one runner.
 */
public class PluginTestRunner extends RobolectricTestRunner {
	public PluginTestRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		// doNotAcquirePackage leaves org.apache.http to the test's own classpath instead of
		// Robolectric's sandbox loader; the trailing dots restrict both prefixes to those package
		// trees.
		return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
				.doNotAcquirePackage("org.apache.http.")
				.addInstrumentedPackage("com.lorvitec.")
				.build();
	}
}
