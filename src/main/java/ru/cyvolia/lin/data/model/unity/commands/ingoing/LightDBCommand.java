/*
 * Holds the light database in one command: the light, group and parameter-description roots, the
 * sections, the templates and two paths. When onReceived runs, each root prepares its cache, then
 * every light descriptor is linked to the groups that list it and given a luminance type. After
 * that, callers read lights by form type and templates by section.
 */
package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import com.annimon.stream.Stream;

import java.util.Collections;
import java.util.List;

import ru.cyvolia.lin.data.model.unity.LightingUtils;
import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;
import ru.cyvolia.lin.data.model.unity.db.LightDescr;
import ru.cyvolia.lin.data.model.unity.db.LightGroupRoot;
import ru.cyvolia.lin.data.model.unity.db.LightRoot;
import ru.cyvolia.lin.data.model.unity.db.LightSection;
import ru.cyvolia.lin.data.model.unity.db.ParamDescrRoot;
import ru.cyvolia.lin.data.model.unity.db.Template;
import ru.cyvolia.lin.data.model.unity.types.FormType;

public class LightDBCommand extends BaseCommand {
    /**
     * Nothing in this class assigns these fields; onReceived dereferences the three roots, so they
     * must be set before it runs.
     */
    private LightGroupRoot lightGroupRoot;
    private LightRoot lightRoot;
    private ParamDescrRoot paramDescrRoot;
    private List<LightSection> sections;
    private List<Template> templates;
    private String path;
    private String outdatedPath;

    public LightGroupRoot getLightGroupRoot() {
        return lightGroupRoot;
    }

    public LightRoot getLightRoot() {
        return lightRoot;
    }

    public ParamDescrRoot getParamDescrRoot() {
        return paramDescrRoot;
    }

    public List<LightSection> getSections() {
        return sections;
    }

    public List<Template> getTemplates() {
        return templates;
    }

    public String getPath() {
        return path;
    }

    public String getOutdatedPath() {
        return outdatedPath;
    }

    public List<LightDescr> getLightsOfType(FormType formType) {
        return lightRoot.getByFormType(formType);
    }

    @Override
    public void onReceived() {
        // The three caches are prepared before the group pass, which reads lightRoot and
        // lightGroupRoot; keep that order when adding steps.
        lightRoot.prepareCache();
        lightGroupRoot.prepareCache();
        paramDescrRoot.prepareCache();
        prepareGroupByDescrCache();
    }

    private void prepareGroupByDescrCache() {
        // A descriptor listed by several groups gets setGroup once per group, in group order; ids
        // with no descriptor are skipped.
        Stream.of(lightGroupRoot.getLightGroups())
                .forEach(group -> {
                    Stream.of(group.getLightRefs().getIds())
                            .forEach(id -> {
                                LightDescr descr = lightRoot.getById(id);
                                if (descr != null) {
                                    descr.setGroup(group);
                                }
                            });
                });
        // Runs after the group pass and covers every descriptor, including ones that no group
        // lists.
        Stream.of(lightRoot.getLightDescrs())
                .forEach(lightDescr -> {
                    lightDescr.setLuminanceType(LightingUtils.getLuminanceType(lightDescr));
                });
    }

    /**
     * The templates that use any lamp group of the section, in templates order.
     */
    public List<Template> getTemplatesBySection(LightSection lightSection) {
        // Null templates give an empty list. Example: section groups [g1, g2]; a template with ids
        // [g3, g2] is kept, one with [g4] or no ids is dropped.
        return templates == null ? Collections.emptyList() : Stream.of(templates)
                .filter(template -> Stream.of(template.getLightIds()).anyMatch(lightSection.getLightGroupIds()::contains))
                .toList();
    }
}
