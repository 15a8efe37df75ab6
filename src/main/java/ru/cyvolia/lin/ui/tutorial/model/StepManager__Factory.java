/*
 * A Toothpick factory that builds a StepManager with its no-argument constructor and then runs the
 * member injector against the scope it is given. All five annotation flags report false, so the
 * instance has no scope, singleton or releasable binding.
 */
package ru.cyvolia.lin.ui.tutorial.model;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory class for creating instances of {@link StepManager}
 */
public final class StepManager__Factory implements Factory<StepManager> {
	private MemberInjector<StepManager> memberInjector = new StepManager__MemberInjector();

	@Override
	public Scope getTargetScope(Scope scope) {
		return scope;
	}

	@Override
	public StepManager createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		StepManager stepManager = new StepManager();
		// Runs after the constructor, which has already injected from the app scope, so
		// tutorialManager is assigned again from the scope passed in.
		memberInjector.inject(stepManager, targetScope);
		return stepManager;
	}

	@Override
	public boolean hasProvidesSingletonAnnotation() {
		return false;
	}

	@Override
	public boolean hasProvidesReleasableAnnotation() {
		return false;
	}

	@Override
	public boolean hasScopeAnnotation() {
		return false;
	}

	@Override
	public boolean hasSingletonAnnotation() {
		return false;
	}

	@Override
	public boolean hasReleasableAnnotation() {
		return false;
	}
}
