/*
 * Builds a per-day summary of one user's crisis records between two dates, keyed by each record's
 * day. For every record from findAll it asks the repository for a count matching that intensity
 * and day. It adds that count times the intensity's weight to the day's value and the count itself
 * to the day's appearances. Example: a day with one record whose intensity weighs 3 and counts 2
 * ends with value 6 and appearance 2.
 */
package br.com.caldavex.app.utils;

import br.com.caldavex.app.flow.fragments.FragmentDailyPacienteCrisis;
import br.com.caldavex.app.models.classes.Count;
import br.com.caldavex.app.models.classes.Crisis;
import br.com.caldavex.app.models.repository.CrisisRepository;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ReportUtils {

    public static HashMap<Date, Count> exportDataCrisis(String usercpf, Date dateStart, Date dateEnd) {
        CrisisRepository crisisRepository = CrisisRepository.getInstance();

        List<Crisis> crisisList = crisisRepository.findAll(usercpf, dateStart, dateEnd);
        HashMap<Date, Count> counts = new HashMap<>();
        for (Crisis crisis : crisisList) {
            int crisisAmountByQuadrantOfDay = crisisRepository.count(usercpf, crisis.getItensity(), crisis.getDay());
            int crisisWeight = FragmentDailyPacienteCrisis.CrisisType.getWeight(crisis.getItensity());
            // Keys use Date equality, so two records whose getDay values differ even by
            // milliseconds land under separate entries.
            if (!counts.containsKey(crisis.getDay())) {
                counts.put(crisis.getDay(), new Count());
            }
            Count count = counts.get(crisis.getDay());

            count.setValue(count.getValue() + (crisisAmountByQuadrantOfDay * crisisWeight));
            count.setApperance(count.getApperance() + crisisAmountByQuadrantOfDay);
        }
        return counts;
    }
}
