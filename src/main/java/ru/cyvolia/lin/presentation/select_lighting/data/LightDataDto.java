/*
 * Bundles one light's description with an optional parameter map and group, so one list entry
 * carries all three together.
 */
package ru.cyvolia.lin.presentation.select_lighting.data;

import android.os.Parcel;
import android.os.Parcelable;

import ru.cyvolia.lin.data.model.unity.commands.ingoing.LightDBCommand;
import ru.cyvolia.lin.data.model.unity.db.LightDescr;
import ru.cyvolia.lin.data.model.unity.db.ParamDescrRoot;
import ru.cyvolia.lin.presentation.example_projects.LightGroupDto;

public class LightDataDto implements Parcelable {
    public final LightDescr descr;
    public final ParamDescrRoot paramMap;
    public final LightGroupDto group;

    /**
     * Only the description is set, and group and parameter map stay null. The cast picks the
     * group-taking constructor over the command-taking one, since a bare null would fit both.
     */
    public LightDataDto(LightDescr descr) {
        this((LightGroupDto) null, descr, null);
    }

    public LightDataDto(LightGroupDto group, LightDescr descr, ParamDescrRoot paramMap) {
        this.descr = descr;
        this.paramMap = paramMap;
        this.group = group;
    }

    /**
     * The group is built from the command and the group that the description reports, so descr
     * must not be null here.
     */
    public LightDataDto(LightDBCommand db, LightDescr descr, ParamDescrRoot paramMap) {
        this(new LightGroupDto(db, descr.getGroup()), descr, paramMap);
    }

    @Override
    public int describeContents() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        throw new UnsupportedOperationException();
    }

    public static final Parcelable.Creator<LightDataDto> CREATOR = new Parcelable.Creator<LightDataDto>() {
        public LightDataDto createFromParcel(Parcel in) {
            throw new UnsupportedOperationException();
        }

        public LightDataDto[] newArray(int size) {
            throw new UnsupportedOperationException();
        }
    };
}
