/*
 * Keeps the latest ParameterCommand for each Parameter value that arrives through
 * UnityMessageRepository. It republishes each one through a per-parameter BehaviorSubject, so a
 * new subscriber first gets the most recent value. It also reads and writes an education mode flag
 * in shared preferences.
 */
package ru.cyvolia.lin.data.repository;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.ParameterCommand;
import ru.cyvolia.lin.data.model.unity.types.Parameter;

import toothpick.Toothpick;

public class ParameterRepository {

    private static final String EDUCATION_MODE_KEY = "education_mode";

    private final Context context;

    private Map<Parameter, ParameterCommand> params = new HashMap<>();
    /**
     * Filled with one subject per enum value in the constructor, so lookups by any Parameter find
     * a subject.
     */
    private Map<Parameter, BehaviorSubject<ParameterCommand>> parameterStreams = new HashMap<>();

    @Inject
    UnityMessageRepository rep;


    public ParameterRepository(Context context){
     this.context = context;
     // Must run before the subscription below, which uses the injected rep field.
     Toothpick.inject(this, Toothpick.openScope("app scope"));
     for(Parameter p:Parameter.values()){
         parameterStreams.put(p,BehaviorSubject.create());
     }
    rep
            .observeEvent(ParameterCommand.class)
            .subscribe(e->{
                params.put(e.getParameter(),e);
                // The lookup cannot miss, because every Parameter value got a subject above.
                parameterStreams.get(e.getParameter()).onNext(e);
            });
    }

    public Observable<ParameterCommand> observe(Parameter p){
     return parameterStreams.get(p);
    }

    public Observable<ParameterCommand> observe(){
        // Each merged subject replays its latest value, so a subscriber first gets the current
        // command for every parameter that has one.
        return Observable.merge(parameterStreams.values());
    }

    public Observable<ParameterCommand> observe(Parameter... params){
        List<Parameter> wanted = Arrays.asList(params);
        // Example: observe(A, B) passes only commands whose parameter is A or B, including the
        // latest replayed values of both.
        return observe().filter(v->wanted.contains(v.getParameter()));
    }

    public boolean isEducationModeEnabled() {
        SharedPreferences preferences = context.getSharedPreferences(
                context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        // Education mode counts as on until it has been set.
        return preferences.getBoolean(EDUCATION_MODE_KEY,true);
    }

    public void setEducationMode(boolean isSet) {
        SharedPreferences preferences = context.getSharedPreferences(
                context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(EDUCATION_MODE_KEY, isSet);
        // commit writes synchronously on the calling thread.
        editor.commit();
    }

}
