/*
 * Maps an int operator id to a drawable resource id with one switch. Each listed id returns its
 * own icon, and every other id, including gaps such as 63, 64 and 69, falls to the default icon.
 * The method keeps no state, so one instance can serve any number of lookups.
 */
package com.lanbefen.recharge;

import in.dorbetia.R;

/**
 * Icon of each electricity board, by the operator id the operator list screen stores. Ids it does
 * not know get a plain default icon.
 */
public class OperatorIconMapper {

    /**
     * The id is an int while OperatorItem holds its id as a string, so a caller must convert it
     * first; a zero or negative id gets the default icon.
     */
    public int getIconResource(int operatorId) {
        switch (operatorId) {
            // Every case returns directly, so no case falls through into the next.
            case 10: // NBPDCL (Bihar)
                // Each return is a resource id generated into R, so renaming or removing a
                // drawable breaks the build at this line.
                return R.drawable.ic_operator_nbpdcl;
            case 11: // SBPDCL (Bihar)
                return R.drawable.ic_operator_sbpdcl;
            case 49: // MSEDCL (Maharashtra)
                return R.drawable.ic_operator_msedcl;
            case 52: // MGVCL (Gujrat)
                return R.drawable.ic_operator_mgvcl;
            case 53: // DGVCL (Gujrat)
                return R.drawable.ic_operator_dgvcl;
            case 54: // PGVCL (Gujrat)
                return R.drawable.ic_operator_pgvcl;
            case 55: // UGVCL (Gujrat)
                return R.drawable.ic_operator_ugvcl;
            case 56: // BEST (Mumbai)
                return R.drawable.ic_operator_best;
            case 57: // MPMKVVCL (Bhopal - M.P.)
                return R.drawable.ic_operator_mpmkvvcl_bhopal;
            case 58: // Tata Power (Mumbai)
                return R.drawable.ic_operator_tata_power;
            case 59: // Torrent Power (Bhiwandi)
                return R.drawable.ic_operator_torrent_power;
            case 60: // MPMKVVCL (Rural - M.P.)
                return R.drawable.ic_operator_mpmkvvcl_rural;
            case 61: // WBSEDCL (West Bengol)
                return R.drawable.ic_operator_wbsedcl;
            case 62: // CESC (Calcutta)
                return R.drawable.ic_operator_cesc;
            // Adding an id means one new case and one drawable; case order does not affect
            // matching, though the ids are kept ascending.
            case 65: // APDCL (Aassam)
                return R.drawable.ic_operator_apdcl;
            case 66: // PSPCL (Punjab)
                return R.drawable.ic_operator_pspcl;
            case 67: // MPPKVVCL - Indore Non RAPDAR (M.P.)
                return R.drawable.ic_operator_mppkvvcl_indore;
            case 68: // MPPKVVCL (Jabalpur MP)
                return R.drawable.ic_operator_mppkvvcl_jabalpur;
            case 70: // HPSEBL (Himachal Pradesh)
                return R.drawable.ic_operator_hpsebl;
            case 71: // APEPDCL (Andhra Pradesh)
                return R.drawable.ic_operator_apepdcl;
            case 72: // APDCL - RAPDR (Aassam)
                return R.drawable.ic_operator_apdcl_rapdr;
            case 75: // AVVNL (Rajsthan)
                return R.drawable.ic_operator_avvnl;
            case 76: // BESL Bharatpur (Rajsthan)
                return R.drawable.ic_operator_besl_bharatpur;
            case 77: // JVVNL Jaipur (Rajsthan)
                return R.drawable.ic_operator_jvvnl_jaipur;
            case 78: // BESL Bikaner (Rajsthan)
                return R.drawable.ic_operator_besl_bikaner;
            case 79: // JVVNL Jodhapur (Rajsthan)
                return R.drawable.ic_operator_jvvnl_jodhpur;
            case 80: // KEDL Kota (Rajsthan)
                return R.drawable.ic_operator_kedl_kota;
            case 81: // TPADL Ajmer (Rajsthan)
                return R.drawable.ic_operator_tpadl_ajmer;
            case 82: // CESU (Odisha)
                return R.drawable.ic_operator_cesu;
            case 83: // NESC (Odisha)
                return R.drawable.ic_operator_nesc;
            case 84: // SOUTHCO (Odish)
                return R.drawable.ic_operator_southco;
            case 85: // WESCO (Odisha)
                return R.drawable.ic_operator_wesco;
            // Example: getIconResource(12) matches no case and returns
            // R.drawable.ic_operator_default, and so does 100.
            default:
                return R.drawable.ic_operator_default;
        }
    }
}
