/*
 * Collects the fragment and dialog injector interfaces, plus the library's fragment component and
 * view model factory entry points, into one abstract type that FragmentCImpl in DaggerAppComponent
 * extends. Each listed injector adds an inject method that FragmentCImpl must implement. The
 * fragment entry point requires getHiltInternalFactoryFactory, which FragmentCImpl serves by
 * delegating to its activity component. A new injectable fragment needs its injector added here
 * and a matching method there.
 */
package app.di;

import app.result.inject.ImageResultFragmentInjector;
import app.result.inject.VideoResultFragmentInjector;
import app.trending.TrendingDetailFragment_GeneratedInjector;
import app.ui.video.VideoSelectDialog_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import pages.PageDetailFragment_GeneratedInjector;
import pages.PageFragment_GeneratedInjector;
import pages.PageListFragment_GeneratedInjector;

import panels.PanelDetailFragment_GeneratedInjector;
import panels.PanelFragment_GeneratedInjector;

import sections.SectionDetailFragment_GeneratedInjector;
import sections.SectionFragment_GeneratedInjector;

import sheets.SheetDetailFragment_GeneratedInjector;
import sheets.SheetFragment_GeneratedInjector;

import tabs.TabFragment_GeneratedInjector;

public abstract class FragmentComponentBase implements PageFragment_GeneratedInjector,
        PageListFragment_GeneratedInjector, PageDetailFragment_GeneratedInjector, TrendingDetailFragment_GeneratedInjector,
        PanelFragment_GeneratedInjector, PanelDetailFragment_GeneratedInjector, VideoSelectDialog_GeneratedInjector,
        ImageResultFragmentInjector, VideoResultFragmentInjector, SheetFragment_GeneratedInjector,
        SheetDetailFragment_GeneratedInjector, TabFragment_GeneratedInjector, SectionFragment_GeneratedInjector,
        SectionDetailFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {}
