/*
 * Publishes the latest light database command to observers and keeps one light filter per form
 * type. The constructor injects the message repository from the app scope, creates the filters,
 * and then forwards each LightDBCommand event into a BehaviorSubject. That subject replays the
 * most recent command to each new subscriber. Whenever a database arrives, each filter's possible
 * power range is reset to run from zero to the highest wattage among that form type's lights.
 */
package ru.cyvolia.lin.data.repository;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import ru.cyvolia.lin.data.model.unity.LightingUtils;
import ru.cyvolia.lin.data.model.unity.LuminanceType;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.LightDBCommand;
import ru.cyvolia.lin.data.model.unity.types.FormType;
import ru.cyvolia.lin.presentation.select_lighting.data.LightFilter;

import toothpick.Toothpick;

public class LightDBRepository {

    @Inject
    UnityMessageRepository rep;

    /**
     * Holds only the latest command. A subscriber that arrives late still receives it at once.
     */
    private BehaviorSubject<LightDBCommand> dbSubject = BehaviorSubject.create();
    private Map<FormType, LightFilter> filters = new HashMap<>();

    public LightDBRepository(){
        Toothpick.inject(this, Toothpick.openScope("app scope"));
        // Filters are created and subscribed to the subject before events are observed, so the
        // first database that arrives already updates them.
        initFilters();
        rep.observeEvent(LightDBCommand.class)
                .subscribe(lightDb -> init(lightDb));
    }

    private void initFilters() {
        Set<LuminanceType> typesSet = new HashSet<>(LuminanceType.getAllTypes());
        for(FormType ft : FormType.values()) {
            filters.put(ft, new LightFilter(typesSet));
        }
        observeDB().subscribe(data -> {
            for(FormType ft : FormType.values()) {
                // Reads the form type's cached list from the light root. If the list is empty, the
                // Optional is empty and the filter keeps its previous range. For example, wattages
                // 40, 100 and 60 set the range to 0..100.
                Optional<Integer> maxOptional = Stream.of(data.getLightRoot().getByFormType(ft))
                        .map(ld -> LightingUtils.getWattage(ld))
                        .max(Integer::compareTo);
                if(maxOptional.isPresent()) filters.get(ft).setPossiblePowerRange(0, maxOptional.get());
            }
        });
    }

    public void init(LightDBCommand lightDb) {
        dbSubject.onNext(lightDb);
    }

    public Observable<LightDBCommand> observeDB() {
        return dbSubject;
    }

    public Observable<LightFilter> observeFilter(FormType ft) {
        // Emits the same filter object on every call. Later range changes mutate that object
        // rather than emitting again.
        return Observable.just(filters.get(ft));
    }
}
