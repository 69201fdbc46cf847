/*
 * Gathers the activity injector interfaces and the library's activity entry points into one
 * abstract type, which ActivityCImpl in DaggerAppComponent extends. Through it the activity
 * component offers one inject method per listed activity, the default view model factory and a
 * fragment component builder. Adding an activity means adding its injector here and implementing
 * the method in ActivityCImpl.
 */
package app.di;

import app.result.inject.ResultActivityInjector;
import app.result.inject.ResultDetailActivityInjector;

import choosemusic.ChooseMusicActivity_GeneratedInjector;

import choosephoto.PhotoActivity_GeneratedInjector;

import choosestyle.ChooseStyleActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import mainscreen.MainActivity_GeneratedInjector;

import recordvideo.RecordActivity_GeneratedInjector;

import splash.SplashActivity_GeneratedInjector;

public abstract class ActivityComponentBase implements TestActInjector, ChooseMusicActivity_GeneratedInjector,
        PhotoActivity_GeneratedInjector, ChooseStyleActivity_GeneratedInjector, MainActivity_GeneratedInjector,
        RecordActivity_GeneratedInjector, ResultActivityInjector, ResultDetailActivityInjector,
        SplashActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {}
