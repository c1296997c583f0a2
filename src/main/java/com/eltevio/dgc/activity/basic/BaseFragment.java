/*
 * onCreateView inflates the layout from getLayoutId, then calls initView with the new view and
 * then loadData, and only then returns the view. Each lifecycle callback pushes a FragmentEvent
 * into one PublishSubject. Entering events are pushed after the super call and leaving events
 * before it. bindUntilEvent turns that stream into a transformer that ends a source when a chosen
 * event arrives. getListView returns null unless a subclass overrides it.
 */
package com.eltevio.dgc.activity.basic;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.eltevio.rx.lifecycle.FragmentEvent;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

/**
 * A fragment that inflates getLayoutId(), then runs initView and loadData, and emits its
 * lifecycle so that streams can be bound to it.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * A PublishSubject replays nothing, so a stream bound after an event has passed waits for the
     * next time that event is emitted.
     */
    final PublishSubject<FragmentEvent> lifecycle = PublishSubject.create();

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract void loadData();

    public ListView getListView() {
        return null;
    }

    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Ends the stream (unsubscribing from its source) when this fragment emits the event.
     */
    public <T> Observable.Transformer<T, T> bindUntilEvent(FragmentEvent event) {
        // Example: bindUntilEvent(DESTROY_VIEW) narrows the lifecycle to DESTROY_VIEW events, and
        // the bound stream ends at the first one.
        return new UntilEvent<>(lifecycle.filter(new IsEvent(event)));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        lifecycle.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.onNext(FragmentEvent.CREATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        // loadData runs before onViewCreated, so CREATE_VIEW has not been emitted yet when it
        // starts.
        loadData();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycle.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycle.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycle.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        // Leaving events are emitted before super, so streams bound to them end before the
        // fragment leaves its current state.
        lifecycle.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycle.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycle.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycle.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycle.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    /**
     * Filter predicate that matches one FragmentEvent by reference comparison.
     */
    static class IsEvent implements Func1<FragmentEvent, Boolean> {
        final FragmentEvent event;

        IsEvent(FragmentEvent event) {
            this.event = event;
        }

        @Override
        public Boolean call(FragmentEvent e) {
            return e == event;
        }
    }

    /**
     * Mirrors the source until stop emits, then unsubscribes from the source and completes.
     */
    static class UntilEvent<T> implements Observable.Transformer<T, T> {
        final Observable<FragmentEvent> stop;

        UntilEvent(Observable<FragmentEvent> stop) {
            this.stop = stop;
        }

        @Override
        public Observable<T> call(Observable<T> source) {
            return source.takeUntil(stop);
        }
    }
}
