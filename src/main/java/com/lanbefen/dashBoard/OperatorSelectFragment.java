/*
 * Shows one of four groups of operator tiles, picked by the shared AppConstants.serviceCategory,
 * and turns a tile tap into a launch of MasterFragmentManagerActivity. onCreateView hides all four
 * groups, reveals the one whose name matches the category, and then attaches a click listener to
 * every tile. Each listener writes the chosen operator into static AppConstants fields and then
 * calls openRechargeScreen, which passes only the recharge kind as the "viewpagername" extra. The
 * operator id and name reach the next screen through that static state, not through the Intent, so
 * each tap overwrites whatever an earlier tap left there. The category must be set before this
 * view is created, because it is read once per view creation.
 */
package com.lanbefen.dashBoard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanbefen.RechargeHelper;
import com.lanbefen.session.AppConstants;
import in.dorbetia.R;
import in.dorbetia.b.AbstractRechargeOperatorsBinding;

/**
 * Holds no operator data of its own: every selection is written to AppConstants, and the Intent
 * built here carries only the recharge kind.
 */
public class OperatorSelectFragment extends Fragment {


    /**
     * Root of the inflated binding, kept so onCreateView can return it after wiring every
     * listener.
     */
    View rootView;
    /**
     * Generated binding for fragment_operator_select, assigned in onCreateView; the tile and
     * layout fields are only reachable after that call.
     */
    AbstractRechargeOperatorsBinding binding;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this one
     * must stay public and take no parameters.
     */
    public OperatorSelectFragment() {
        new RechargeHelper();
    }

    /**
     * Builds an explicit Intent for MasterFragmentManagerActivity whose only extra is
     * "viewpagername", set to the kind passed in, for example "DTH" for a DTH tile. requireContext
     * throws IllegalStateException if the fragment is not attached, which cannot happen from a
     * click on its own visible view.
     */
    private void openRechargeScreen(String viewpager) {
        Intent intent = new Intent(requireContext(), MasterFragmentManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("viewpagername", viewpager);
        intent.putExtras(bundle);
        startActivity(intent);
        // The enter and exit animations apply to the transition just started, so this call has to
        // come right after startActivity and not before it.
        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }
    /**
     * Shared path for electricity boards. It writes operatorId, operatorName and
     * rechargeType before launching, so the values are already set when the new screen starts.
     */
    private void selectOperator(String id, String operator) {
        // Example: a tap on the msedcl tile passes ("49", its label), so operatorId becomes "49",
        // rechargeType becomes "Electricity" and the launched screen receives viewpagername
        // "Electricity".
        AppConstants.operatorId = id;
        AppConstants.operatorName = operator;
        AppConstants.rechargeType = "Electricity";
        openRechargeScreen("Electricity");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would add the view twice.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_operator_select, container, false);
        rootView = binding.getRoot();
        // Every group starts hidden, so at most one becomes visible below; if serviceCategory
        // matches none of the four names, the screen shows no tiles at all.
        binding.prepaidLayout.setVisibility(View.GONE);
        binding.postpaidLayout.setVisibility(View.GONE);
        binding.dthLayout.setVisibility(View.GONE);
        binding.electricityLayout.setVisibility(View.GONE);

        // equalsIgnoreCase lets "prepaid" or "PREPAID" match as well, but serviceCategory must not
        // be null, or this call throws NullPointerException before any listener is attached.
        if (AppConstants.serviceCategory.equalsIgnoreCase("Prepaid"))
            binding.prepaidLayout.setVisibility(View.VISIBLE);

        else if (AppConstants.serviceCategory.equalsIgnoreCase("DTH")) {
            // DTH is tested before Postpaid here, but the names are distinct, so the order of the
            // branches does not change which group shows.
            binding.dthLayout.setVisibility(View.VISIBLE);
        }
        else if (AppConstants.serviceCategory.equalsIgnoreCase("Postpaid")) {
            binding.postpaidLayout.setVisibility(View.VISIBLE);
        }
        else if (AppConstants.serviceCategory.equalsIgnoreCase("Electricity")) {
            binding.electricityLayout.setVisibility(View.VISIBLE);
        }


        //Click listen for Prepaid:-
        binding.airtel.setOnClickListener(new View.OnClickListener() {

            // Listeners are attached to all tiles in every group, hidden or not; only the visible
            // group can be tapped, so only its writes to AppConstants take place.
            @Override
            public void onClick(View view) {

                // Prepaid tiles write prepaidOperatorId, not operatorId, so operatorId keeps
                // whatever value an earlier electricity tap stored; operatorName and rechargeType
                // are shared by all four kinds and are replaced on every tap.
                AppConstants.prepaidOperatorId = "2";
                AppConstants.operatorName = "Airtel";
                AppConstants.rechargeType = "Prepaid";
                // The kind string given to openRechargeScreen is the same text as rechargeType, so
                // the extra and the static field agree for the screen that opens.
                openRechargeScreen("Prepaid");
            }
        });

        binding.airtelDirect.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Same steps as the other prepaid tiles, differing only in the id and the display
                // name written before launch.
                AppConstants.prepaidOperatorId = "76";
                AppConstants.operatorName = "Airtel Direct 0%";
                AppConstants.rechargeType = "Prepaid";
                openRechargeScreen("Prepaid");
            }
        });

        binding.idea.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                AppConstants.prepaidOperatorId = "6";
                AppConstants.operatorName = "Idea";
                AppConstants.rechargeType = "Prepaid";
                openRechargeScreen("Prepaid");
            }
        });


        binding.vodafone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                AppConstants.prepaidOperatorId = "21";
                AppConstants.operatorName = "Vodafone";
                AppConstants.rechargeType = "Prepaid";
                openRechargeScreen("Prepaid");
            }
        });

        binding.jio.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // All three fields are written before openRechargeScreen, so they are already set
                // when the launched activity starts.
                AppConstants.prepaidOperatorId = "15";
                AppConstants.operatorName = "Jio";
                AppConstants.rechargeType = "Prepaid";
                openRechargeScreen("Prepaid");
            }
        });

        binding.jioPrime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                AppConstants.prepaidOperatorId = "76";
                AppConstants.operatorName = "Jio Prime";
                AppConstants.rechargeType = "Prepaid";
                openRechargeScreen("Prepaid");
            }
        });

        binding.jioDirect.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                AppConstants.prepaidOperatorId = "75";
                AppConstants.operatorName = "Jio Direct 0%";
                AppConstants.rechargeType = "Prepaid";
                openRechargeScreen("Prepaid");
            }
        });

        binding.bsnlTopup.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Each prepaid tile follows this three-assignment pattern; adding a tile means
                // copying all three assignments and the launch call, since no shared helper exists
                // for this kind.
                AppConstants.prepaidOperatorId = "7";
                AppConstants.operatorName = "BSNL Topup";
                AppConstants.rechargeType = "Prepaid";
                openRechargeScreen("Prepaid");
            }
        });

        binding.bsnlSpecial.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                AppConstants.prepaidOperatorId = "37";
                AppConstants.operatorName = "BSNL Special";
                AppConstants.rechargeType = "Prepaid";
                openRechargeScreen("Prepaid");
            }
        });


        //Clickable Listen for DTH

        binding.airtelDth.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // DTH tiles write dthOperatorId, and both rechargeType and the extra become "DTH";
                // prepaidOperatorId and postpaidOperatorId keep their earlier values.
                AppConstants.dthOperatorId = "4";
                AppConstants.operatorName = "Airtel DTH";
                AppConstants.rechargeType = "DTH";
                openRechargeScreen("DTH");
            }
        });

        binding.dishTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                AppConstants.dthOperatorId= "28";
                AppConstants.operatorName="Dish TV";
                AppConstants.rechargeType="DTH";
                openRechargeScreen("DTH");
            }
        });

        binding.sunTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Only the id and name differ between DTH tiles; the kind is repeated as a literal
                // in both rechargeType and the openRechargeScreen argument, so both must change
                // together.
                AppConstants.dthOperatorId= "30";
                AppConstants.operatorName="Sun TV";
                AppConstants.rechargeType="DTH";
                openRechargeScreen("DTH");
            }
        });

        binding.bigTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                AppConstants.dthOperatorId= "29";
                AppConstants.operatorName="Big TV";
                AppConstants.rechargeType="DTH";
                openRechargeScreen("DTH");
            }
        });

        binding.tataSky.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                AppConstants.dthOperatorId= "5";
                AppConstants.operatorName="Tata Sky";
                AppConstants.rechargeType="DTH";
                openRechargeScreen("DTH");
            }
        });

        binding.videoconD2h.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Last DTH tile; after this tap the static fields hold its values until another
                // tile is tapped.
                AppConstants.dthOperatorId= "8";
                AppConstants.operatorName="Videocon D2H";
                AppConstants.rechargeType="DTH";
                openRechargeScreen("DTH");
            }
        });



            //Clickable Listen for Postpaid
        binding.airtelPostpaid.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // Postpaid tiles write postpaidOperatorId and use "Postpaid" for both
                    // rechargeType and the extra, leaving the other kind-specific id fields as
                    // they were.
                    AppConstants.postpaidOperatorId = "34";
                    AppConstants.operatorName = "Airtel Postpaid";
                    AppConstants.rechargeType = "Postpaid";
                    openRechargeScreen("Postpaid");
                }
            });

        binding.jioPostpaid.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    AppConstants.postpaidOperatorId = "35";
                    AppConstants.operatorName = "Jio Postpaid";
                    AppConstants.rechargeType = "Postpaid";
                    openRechargeScreen("Postpaid");
                }
            });

        binding.ideaPostpaid.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    AppConstants.postpaidOperatorId = "32";
                    AppConstants.operatorName = "Idea Postpaid";
                    AppConstants.rechargeType = "Postpaid";
                    openRechargeScreen("Postpaid");
                }
            });

        binding.vodafonePostpaid.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // Same three assignments and launch as the other postpaid tiles; only the id
                    // and the label change.
                    AppConstants.postpaidOperatorId = "27";
                    AppConstants.operatorName = "Vodafone Postpaid";
                    AppConstants.rechargeType = "Postpaid";
                    openRechargeScreen("Postpaid");
                }
            });

        binding.docomoPostpaid.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    AppConstants.postpaidOperatorId = "31";
                    AppConstants.operatorName = "Docomo Postpaid";
                    AppConstants.rechargeType = "Postpaid";
                    openRechargeScreen("Postpaid");
                }
            });

        binding.bsnlPostpaid.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // Last postpaid tile; the electricity tiles below delegate to selectOperator
                    // instead of repeating the assignments inline.
                    AppConstants.postpaidOperatorId = "19";
                    AppConstants.operatorName = "BSNL Postpaid";
                    AppConstants.rechargeType = "Postpaid";
                    openRechargeScreen("Postpaid");
                }
            });

        binding.msedcl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // Electricity tiles pass only an id and a label; selectOperator fixes
                    // rechargeType and the extra to "Electricity", so a new board tile needs just
                    // this one call.
                    selectOperator("49", "MSEDCL (Maharashtra)");
                }
            });

        binding.best.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    selectOperator("56", "BEST (Mumbai)");
                }
            });

        binding.tataPower.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    selectOperator("58", "Tata Power (Mumbai)");
                }
            });

        binding.torrentPower.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // The label passed here is stored unchanged in operatorName, so whatever text
                    // it holds is what later code sees as the operator name.
                    selectOperator("59", "Torrent Power (Bhiwandi)");
                }
            });

        binding.dgvcl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    selectOperator("53", "DGVCL (Gujrat)");
                }
            });

        binding.mgvcl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    selectOperator("52", "MGVCL (Gujrat)");
                }
            });

        binding.pgvcl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    selectOperator("54", "PGVCL (Gujrat)");
                }
            });

        binding.ugvcl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    selectOperator("55", "UGVCL (Gujrat)");
                }
            });

        binding.wbsedcl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // Each electricity tile has its own id string; selectOperator performs no
                    // lookup or check, so the id is passed on exactly as written.
                    selectOperator("61", "WBSEDCL (West Bengol)");
                }
            });

        binding.mppkvvclJabalpur.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    selectOperator("68", "MPPKVVCL (Jabalpur MP)");
                }
            });

        binding.mpmkvvclRural.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    selectOperator("60", "MPMKVVCL (Rural - M.P.)");
                }
            });

        binding.mpmkvvclBhopal.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    selectOperator("57", "MPMKVVCL (Bhopal - M.P.)");
                }
            });

        binding.mppkvvclIndore.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // Labels may contain spaces, hyphens and parentheses; they go into
                    // operatorName without any parsing.
                    selectOperator("67", "MPPKVVCL - Indore Non RAPDAR (M.P.)");
                }
            });

        binding.apdcl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    selectOperator("65", "APDCL (Aassam)");
                }
            });

        binding.apdclRapdr.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    selectOperator("72", "APDCL - RAPDR (Aassam)");
                }
            });

        binding.pspcl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    selectOperator("66", "PSPCL (Punjab)");
                }
            });

        binding.nbpdcl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // The two-digit id "10" is passed as a string like the others, so it is stored
                    // as "10" and not converted to a number.
                    selectOperator("10", "NBPDCL (Bihar)");
                }
            });

        binding.sbpdcl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    selectOperator("11", "SBPDCL (Bihar)");
                }
            });

        binding.hpsebl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    selectOperator("70", "HPSEBL (Himachal Pradesh)");
                }
            });

        binding.apepdcl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    selectOperator("71", "APEPDCL (Andhra Pradesh)");
                }
            });

        binding.cesc.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    selectOperator("62", "CESC (Calcutta)");
                }
            });

        binding.avvnl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    selectOperator("75", "AVVNL (Rajsthan)");
                }
            });

        binding.beslBharatpur.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // Consecutive ids from "75" to "85" run down to the end of this group, but
                    // each tile sets its own value, so reordering the tiles does not shift any id.
                    selectOperator("76", "BESL Bharatpur (Rajsthan)");
                }
            });

        binding.jvvnlJaipur.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    selectOperator("77", "JVVNL Jaipur (Rajsthan)");
                }
            });

        binding.beslBikaner.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    selectOperator("78", "BESL Bikaner (Rajsthan)");
                }
            });

        binding.jvvnlJodhpur.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    selectOperator("79", "JVVNL Jodhapur (Rajsthan)");
                }
            });

        binding.kedlKota.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    selectOperator("80", "KEDL Kota (Rajsthan)");
                }
            });

        binding.tpadlAjmer.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    selectOperator("81", "TPADL Ajmer (Rajsthan)");
                }
            });

        binding.cesu.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    selectOperator("82", "CESU (Odisha)");
                }
            });

        binding.nesc.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    selectOperator("83", "NESC (Odisha)");
                }
            });

        binding.southco.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    selectOperator("84", "SOUTHCO (Odish)");
                }
            });

        binding.wesco.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // Last electricity listener; any tile in the layout without a listener
                    // attached here does nothing when tapped.
                    selectOperator("85", "WESCO (Odisha)");
                }
            });




        // Returned only after every listener is attached, so a tile cannot be tapped before its
        // handler exists.
        return rootView;
    }

    /**
     * Only delegates to the superclass; group visibility is not recomputed on resume, so a change
     * to serviceCategory shows only when the view is created again.
     */
    @Override
    public void onResume() {

        super.onResume();
    }



}
