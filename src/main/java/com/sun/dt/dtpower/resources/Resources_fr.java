/*
 * Supplies French text for the dtpower interface as a ListResourceBundle, found by
 * ResourceBundle.getBundle through the _fr suffix when the locale being resolved is French. Each
 * English phrase in the first column serves as the lookup key and maps to the French phrase in the
 * second. French punctuation puts a space before a colon, so labels such as "Shut Down Computer If
 * Idle Between:" map to values ending in " :", and fragments whose key ends in ": " get values
 * with a space on both sides of the colon. Entries missing here fall back to the parent bundle,
 * and a key found in no bundle raises MissingResourceException.
 */
package com.sun.dt.dtpower.resources;

import java.util.ListResourceBundle;

/**
 * As with any ListResourceBundle subclass, the class must remain public and constructible without
 * arguments, because ResourceBundle.getBundle creates it by name when a French bundle is
 * requested.
 */
public class Resources_fr extends ListResourceBundle {
    /**
     * Hands ListResourceBundle the static table directly. The override is public although the
     * inherited abstract method is protected, which Java allows because an override may widen
     * access.
     */
    public Object[][] getContents() {
        return contents;
    }
    static final Object[][] contents = {

        {"Dtpower Title",               "Dtpower"},
        {"Autoshutdown Title",          "Dtpower (arr\u00eat automatique)"},
        {"More Button",                 "Plus"},
        {"Less Button",                 "Moins"},
        {"OK Button",                   "OK"},
        {"Cancel Button",               "Annuler"},
        {"Help Button",                 "Aide"},

        {"Device Idle Time Before Power Saving Starts:","Temps d'inutilisation des p\u00e9riph\u00e9riques avant passage en mode d'\u00e9conomie d'\u00e9nergie :"},
        {"Override Device Idle Time For:", "Ignorer le temps d'inutilisation des p\u00e9riph\u00e9riques pour :"},
        {"Processors",                  "Processeurs"},
        {"Displays",                    "Ecrans"},
        {"Disks",                       "Disques"},

        {"Quick Edit",                  "Edition rapide"},
        {"Autoshutdown Enabled",        "L'arr\u00eat automatique est activ\u00e9"},
        {"Edit Button",                 "Editer..."},
        {"Current Power Saving Scheme", "Plan de gestion de l'\u00e9nergie actuel"},

        {"Hour",                        "heures"},
        {"Minute",                      "minutes"},
        {"Second",                      "sec"},
        {"Always On",                   "Toujours actifs"},

        {"Missing or unreadable scheme directory: ",  "R\u00e9pertoire de plan introuvable ou illisible : "},
        {"Scheme link file missing.  Pleast contact system administrator.",  "Fichier de lien de plan manquant. Veuillez contacter votre administrateur syst\u00e8me."},
        {"current scheme is ", "le plan actuel est "},
        {"Unrecognized scheme.  Please contact system administrator.", "Plan non reconnu. Veuillez contacter votre administrateur syst\u00e8me."},
        {"I/O error reading scheme directory or file.","Erreur d'E/S pendant la lecture du r\u00e9pertoire ou du fichier de plan."},
        {"Unrecognized option ", "Option non reconnue "},
        {"parse exception", "exception d'analyse"},

        {"Autoshutdown enabled between ", "L'arr\u00eat automatique est activ\u00e9 entre "},
        {" and ", " et "},

        {"Unsaved edits Dialog", "Certaines modifications ne sont peut-\u00eatre pas sauvegard\u00e9es. Cliquez sur OK\ndans l'\u00e9cran principal pour les sauvegarder\nou cliquez sur Annuler pour fermer la fen\u00eatre sans faire de sauvegarde."},

        {"Invalid format for duration", "Le format utilis\u00e9 n'est pas un format de dur\u00e9e correct"},

        {"Error encountered changing power state.", "Erreur pendant le changement d'\u00e9tat d'alimentation."},
        {"Error writing ", "Erreur d'\u00e9criture "},

        {"Error processing scheme file: ", "Erreur pendant le traitement du fichier de plan : "},
        {"Scheme Confirm Message", "Les param\u00e8tres actuels de gestion de l'alimentation du syst\u00e8me \nne correspondent pas au dernier plan de gestion de l'alimentation \ns\u00e9lectionn\u00e9. Voulez-vous conserver les param\u00e8tres actuels ? Cliquez sur Oui pour\nles conserver ou sur Non pour utiliser le dernier plan s\u00e9lectionn\u00e9."},
        {"Scheme Override Confirmation", "Confirmation d'\u00e9crasement du plan"},

        {"Autoshutdown Instructions", "Vous pouvez totalement arr\u00eater votre ordinateur et le red\u00e9marrer plus tard. Tout votre travail sera sauvegard\u00e9."},
        {"Shut Down Computer If Idle Between:", "Arr\u00eater l'ordinateur s'il est inutilis\u00e9 entre :"},
        {"and", "et"},
        {"Shutdown During This Interval If Idle For:", "Durant cet intervalle, arr\u00eater en cas d'inutilisation pendant :"},
        {"Shutdown Criteria:", "Crit\u00e8res d'arr\u00eat :"},
        {"Pre-Shutdown Idleness Requirement:", "Conditions d'inutilisation n\u00e9cessaires au pr\u00e9-arr\u00eat :"},
        {"Invalid format or value for End Time", "La valeur ou le format de l'heure de fin n'est pas correct"},
        {"Restart at ", "Red\u00e9marrer \u00e0 "},
        {"Unsaved Autoshutdown Dialog", "Certaines modifications ne sont peut-\u00eatre pas sauvegard\u00e9es. Cliquez sur OK dans l'\u00e9cran principal de l'arr\u00eat automatique pour les sauvegarder ou cliquez sur Annuler pour fermer la fen\u00eatre sans faire de sauvegarde."},
        {"Invalid format or value for Start Time.", "La valeur ou le format de l'heure de d\u00e9but n'est pas correct."},
        {"Invalid format or value for End Time.", "La valeur ou le format de l'heure de fin n'est pas correct."},

        {"Ex: ", "Exemple : "},
        {"dtpower could not be started due to an internal error.", "Une erreur interne a emp\u00each\u00e9 le d\u00e9marrage de dtpower."},

        {"Save power on all devices", "G\u00e9rer l'alimentation de tous les p\u00e9riph\u00e9riques"},
        {"Save power on displays only","G\u00e9rer l'alimentation des \u00e9crans uniquement"},
        {"No power saving", "Pas de gestion de l'alimentation"},
        {"Save power as customized by user", "Utiliser les param\u00e8tres de gestion de l'alimentation de l'utilisateur"},

        {"Standard", "Standard"},
        {"Minimal", "Minimale"},
        {"Disabled", "D\u00e9sactiv\u00e9e"},
        {"*Customized*", "*Personnalis\u00e9e*"},

        {"Could not open DISPLAY.", "Impossible d'ouvrir l'affichage DISPLAY."},
        {"Could not set DPMS timeouts.", "Impossible de d\u00e9finir les temporisations DPMS."},
        {"Could not enable DPMS.", "Impossible d'activer DPMS."},
        {"Could not disable DPMS.", "Impossible de d\u00e9sactiver DPMS."},
        {"Could not open /etc/.cpr_config.", "Impossible d'ouvrir /etc/.cpr_config."},
        {"Could not build device list.", "Impossible d'\u00e9tablir la liste des p\u00e9riph\u00e9riques."},
        {"Could not open power management device (/dev/pm).", "Impossible d'ouvrir le p\u00e9riph\u00e9rique de gestion de l'alimentation (/dev/pm)."},
        {"Could not get power management status from system.", "Impossible d'obtenir l'\u00e9tat de gestion de l'alimentation du syst\u00e8me."},
        {"Unable to check power management permissions.", "Impossible de v\u00e9rifier les autorisations de gestion de l'alimentation."},
        {"Could not find help set file: ", "Fichier de jeu d'aide introuvable : "},

        {"Insufficient permission", "Autorisation insuffisante pour modifier les param\u00e8tres de cet ordinateur"},
    };
}
