/*
 * Filters, deduplicates and orders vendor memberships. free, active and filterByCityId return
 * filtered views, the uniqueByCityId variants keep one membership per city id read through service
 * and city data, and the sortMainCity methods put the given city's memberships first.
 */
package com.bellavex.user.services.utils;

import com.bellavex.android.api.oldModel.MembershipModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.roboguice.shaded.goole.common.collect.Collections2;

public class VendorMembershipFilterUtils {

    public Collection<MembershipModel> free(Collection<MembershipModel> membershipModels){
        // Collections2.filter returns a live view of the input, not a copy, so later changes to
        // the input show through.
        return Collections2.filter(membershipModels, MembershipModel::isFree);
    }

    public Collection<MembershipModel> active(Collection<MembershipModel> membershipModels) {
        return Collections2.filter(membershipModels, MembershipModel::isActive);
    }

    public Collection<MembershipModel> filterByCityId(Collection<MembershipModel> membershipModels, final Long cityId) {
        return Collections2.filter(membershipModels,
                    input -> input.getService().getData().getCity().getData().getId().equals(cityId)
                            && input.getFixedStatus()!=null
            );
    }

    /**
     * Groups active memberships by tier and returns only the highest non-empty tier. Example:
     * active GOLD a, active SILVER b and inactive DIAMOND c give [a]. Any active type other than
     * DIAMOND, GOLD or SILVER falls into the last bucket, and with no active memberships that
     * bucket is empty.
     */
    public Collection<MembershipModel> highestActiveType(Collection<MembershipModel> membershipModels){

        Collection<MembershipModel> diamond =  new ArrayList<>();
        Collection<MembershipModel> gold = new ArrayList<>();
        Collection<MembershipModel> silver = new ArrayList<>();
        Collection<MembershipModel> free = new ArrayList<>();


        for (MembershipModel membershipModel :
                membershipModels) {
            if(membershipModel.isActive()){
                if(membershipModel.getMembershipType() == MembershipModel.MembershipType.DIAMOND){
                    diamond.add(membershipModel);
                    continue;
                } else if(membershipModel.getMembershipType() == MembershipModel.MembershipType.GOLD){
                    gold.add(membershipModel);
                    continue;
                } else if(membershipModel.getMembershipType() == MembershipModel.MembershipType.SILVER){
                    silver.add(membershipModel);
                    continue;
                } else {
                    free.add(membershipModel);
                }
            }
        }

        if(diamond.size() > 0 ){
            return diamond;
        } else if(gold.size() > 0 ){
            return gold;
        } else if(silver.size() > 0 ){
            return silver;
        } else{
            return free;
        }

    }

    public Collection<MembershipModel> uniqueByCityId(Collection<MembershipModel> membershipModels){
        // A LinkedHashMap keeps each city in the order it first appeared, while a later membership
        // for the same city replaces the value. Example: A(city 1), B(city 2), C(city 1) give [C,
        // B].
        HashMap<Long,MembershipModel> listMap = new LinkedHashMap<>();

        for (MembershipModel membershipModel :
                membershipModels ) {
            listMap.put(membershipModel.getService().getData().getCity().getData().getId(),membershipModel);
        }

        Collection<MembershipModel> modelCollection = listMap.values();
        return modelCollection;

    }

    public Collection<MembershipModel> uniqueByCityIdOnlyFree(Collection<MembershipModel> membershipModels){
        // A plain HashMap gives no order; the last FREE membership per city wins.
        HashMap<Long,MembershipModel> listMap = new HashMap<>();

        for (MembershipModel membershipModel :
                membershipModels ) {
            if(membershipModel.getMembershipType().equals(MembershipModel.MembershipType.FREE))
                listMap.put(membershipModel.getService().getData().getCity().getData().getId(), membershipModel);
        }

        Collection<MembershipModel> modelCollection = listMap.values();
        return modelCollection;

    }

    public Collection<MembershipModel> uniqueByCityIdOnlyFreeOrExpired(Collection<MembershipModel> membershipModels){
        HashMap<Long,MembershipModel> listMap = new HashMap<>();

        for (MembershipModel membershipModel :
                membershipModels ) {
            // The fixed status is a string, so it is compared against the enum constant's
            // toString.
            if(membershipModel.getMembershipType().equals(MembershipModel.MembershipType.FREE) || (membershipModel.getFixedStatus()!= null && membershipModel.getFixedStatus().equals(MembershipModel.Status.EXPIRED.toString())))
                listMap.put(membershipModel.getService().getData().getCity().getData().getId(), membershipModel);
        }

        Collection<MembershipModel> modelCollection = listMap.values();
        return modelCollection;

    }


    /**
     * Keeps one membership per city, preferring a pending one that has a payment transaction item.
     * Example for one city: P1 pending without item, then N2 not pending, then P3 pending with
     * item: P1 is stored, N2 does not replace it because P1 is pending, and P3 does because P1 has
     * no item. Result: P3.
     */
    public Collection<MembershipModel> uniqueByCityId(Collection<MembershipModel> membershipModels, boolean isPendingShown){
        HashMap<Long,MembershipModel> listMap = new LinkedHashMap<>();

        for (MembershipModel membershipModel :
                membershipModels ) {
            Long id = membershipModel.getService().getData().getCity().getData().getId();
            if(listMap.containsKey(id)){
                // A stored membership that is not pending is replaced by any later one for the
                // same city.
                if(!listMap.get(id).isPending()){
                    listMap.put(membershipModel.getService().getData().getCity().getData().getId(), membershipModel);
                } else {
                    if(listMap.get(id).getPaymentTransactionItem()==null && membershipModel.isPending() && membershipModel.getPaymentTransactionItem()!=null){
                        listMap.put(membershipModel.getService().getData().getCity().getData().getId(), membershipModel);
                    }
                }
            } else {
                if(!listMap.containsKey(id)) {
                    listMap.put(membershipModel.getService().getData().getCity().getData().getId(), membershipModel);
                }
            }

        }
        Collection<MembershipModel> modelCollection = listMap.values();
        return modelCollection;

    }


    /**
     * Two passes over the same input put the given city's memberships first and the rest after,
     * each group in input order; rejected or past-due ones are skipped. Example: id 5, a(city 7),
     * b(city 5), c(city 5, rejected) give [b, a].
     */
    public Collection<MembershipModel> sortMainCity(Long id, Collection<MembershipModel> membershipModels){
        ArrayList<MembershipModel> arrayMembership = new ArrayList<>();
        for (MembershipModel membershipModel :
                membershipModels) {
            if(!membershipModel.isRejected() && !membershipModel.isPassedDueDate()) {
                // Comparing longValue compares the numbers; == on two Long objects would compare
                // references.
                if (membershipModel.getService().getData().getCity().getData().getId().longValue() == id.longValue()){
                    arrayMembership.add(membershipModel);
                }
            }
        }
        for (MembershipModel membershipModel :
                membershipModels) {
            if(!membershipModel.isRejected() && !membershipModel.isPassedDueDate()) {
                if (membershipModel.getService().getData().getCity().getData().getId().longValue() != id.longValue()){
                    arrayMembership.add(membershipModel);
                }
            }
        }
        return arrayMembership;
    }

    public Collection<MembershipModel> sortMainCityOnlyPaying(Long id, Collection<MembershipModel> membershipModels){
        ArrayList<MembershipModel> arrayMembership = new ArrayList<>();
        for (MembershipModel membershipModel :
                membershipModels) {
            // Same two-pass order as sortMainCity, but FREE memberships are left out of both
            // passes.
            if(!membershipModel.isRejected() && !membershipModel.isPassedDueDate()  && !membershipModel.getMembershipType().equals(MembershipModel.MembershipType.FREE)) {
                if (membershipModel.getService().getData().getCity().getData().getId().longValue() == id.longValue()){
                    arrayMembership.add(membershipModel);
                }
            }
        }
        for (MembershipModel membershipModel :
                membershipModels) {
            if(!membershipModel.isRejected() && !membershipModel.isPassedDueDate()  && !membershipModel.getMembershipType().equals(MembershipModel.MembershipType.FREE)) {
                if (membershipModel.getService().getData().getCity().getData().getId().longValue() != id.longValue()){
                    arrayMembership.add(membershipModel);
                }
            }
        }
        return arrayMembership;
    }

    public Collection<MembershipModel> uniqueByCityIdOnlyExpired(Collection<MembershipModel> membershipModels){
        HashMap<Long,MembershipModel> listMap = new HashMap<>();

        for (MembershipModel membershipModel :
                membershipModels ) {
            // Uses the enum status from getStatus, unlike uniqueByCityIdOnlyFreeOrExpired, which
            // reads the string fixed status; the last match per city wins.
            if(!membershipModel.getMembershipType().equals(MembershipModel.MembershipType.FREE) && membershipModel.getStatus().equals(MembershipModel.Status.EXPIRED))
                listMap.put(membershipModel.getService().getData().getCity().getData().getId(), membershipModel);
        }

        Collection<MembershipModel> modelCollection = listMap.values();
        return modelCollection;

    }



}
