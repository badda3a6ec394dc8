package com.bellano.ishield;
import com.installshield.wizard.AsynchronousWizardAction;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.WizardBeanEvent;

//--------------------------------------------------------------------------------------------------
// GetEBSInformationWizardAction
//--------------------------------------------------------------------------------------------------

public class GetEBSInformationWizardAction extends AsynchronousWizardAction
{
	/**
	 * Both texts go through resolveString before being shown as status, so they may hold
	 * resolvable expressions as well as plain text.
	 */
	private String description = "";
	private String description2 = "";
	
	// installed and registered data
	
	private String installedPortalServerVersion = "";
	private String installedPortalServerReleaseType = "";
	private String installedPortalServerCountry = "";
	private String installedPortalServerProductVersionXmlBuildNumber = "";
	
	/**
	 * These four arrays are read with the same index, so entry i of each must describe the same
	 * Model server and all four must have equal length. They start empty, so every loop over them
	 * runs zero times until the searches fill them.
	 */
	private String[] installedBIMModelServerVersions = new String[0];
	private String[] installedBIMModelServerReleaseTypes = new String[0];
	private String[] installedBIMModelServerCountries = new String[0];
	private String[] installedBIMModelServerProductVersionXmlBuildNumbers = new String[0];
	
	private String installedProxyServerVersion = "";
	private String installedProxyServerReleaseType = "";
	private String installedProxyServerCountry = "";
	private String installedProxyServerProductVersionXmlBuildNumber = "";
	
	private String registeredPortalServerVersion = "";
	private String registeredPortalServerCountry = "";
	private String registeredPortalServerBuildNumber = "";
	
	private String configuredPortalServerVersion = "";
	
	/**
	 * The registered Model server arrays are also read with a shared index: build number i belongs
	 * to version i.
	 */
	private String[] registeredBIMModelServerVersions = new String[0];
	private String[] registeredBIMModelServerCountries = new String[0];
	private String[] registeredBIMModelServerBuildNumbers = new String[0];
	
	private String[] configuredBIMModelServerVersions = new String[0];
	
	private String registeredProxyServerVersion = "";
	private String registeredProxyServerCountry = "";
	private String registeredProxyServerBuildNumber = "";
	
	private String configuredProxyServerVersion = "";
	
	private String registeredLicense = "";
	private String installedLicense = "";

	/**
	 * Every branch in execute picks its components by exact, case-sensitive comparison of product
	 * against fixed names. Any other value skips all status logic.
	 */
	private String product = "";
	private String country = "";
	private String versionThousandForm = "";
	private String buildNumber = "";
	private String releaseType = "";
	private String minimumBuildNumber = "";
	private String[] earlierVersions = new String[0];
	private String[] earlierVersionsMinimumBuildNumbers = new String[0];
	
	/**
	 * Result flags use "" for not found and "found" for found. The version-valued results stay ""
	 * when nothing applies.
	 */
	private String differentCountryFound = "";
	private String installedStatus = "";
	private String installedStatusPortal = "";
	private String installedStatusBIMModel = "";
	private String installedStatusProxy = "";
	private String configuredStatus = "";
	private String configuredStatusPortal = "";
	private String configuredStatusBIMModel = "";
	private String configuredStatusProxy = "";
	private String registeredNotInstalledVersion = "";
	private String registeredNotInstalledBuildNumber = "";
	private String newerBuildFound = "";
	private String notSuitableEarlierVersionReleaseTypeVersion = "";
	private String notSuitableEarlierVersionReleaseTypeBuildNumber = "";
	private String notSuitableEarlierVersionReleaseTypeProductName = "";
	private String notSuitableEarlierVersionVersion = "";
	private String notSuitableEarlierVersionBuildNumber = "";
	private String notSuitableEarlierVersionProductName = "";
	private String notSuitableEarlierVersionList = "";
	private String otherVersionFound = "";
	private String otherVersionFoundPortal = "";
	private String otherVersionFoundBIMModel = "";
	private String otherVersionFoundProxy = "";
	private String otherNewerVersionFound = "";
	private String otherNewerVersionFoundPortal = "";
	private String otherNewerVersionFoundBIMModel = "";
	private String otherNewerVersionFoundProxy = "";
	private String otherNewerVersionBuildNumber = "";
	private String earlierInstalledNotRegistered = "";
	private String updaterName = "";

	private String hotfixablePortalServerFound = "";
	private String hotfixableBIMModelServerFound = "";
	private String hotfixableProxyServerFound = "";

	private String hotfixedPortalServerFound = "";
	private String hotfixedBIMModelServerFound = "";
	private String hotfixedProxyServerFound = "";
	private String allProductHotfixed = "";

	private String badForCountryFilterFound = "";

	private String newerBIMServerInstalledFound = "";
	private String olderBIMServerInstalledFound = "";
	private String sameBIMServerInstalledFound = "";
	private String anyBIMcloudComponentInstalledFound = "";

	@Override
	public void execute(WizardBeanEvent event)
	{
		// The wait cursor is shown while the searches below run.
		startWaitCursor();

	// restore initial values
	
		resetDetectedInformation();	
	
	// search for gsLog
	
		GSLogAll gsLog = null;
		// Logging is optional. If no bean with this id exists, gsLog stays null, so every log call
		// below is guarded.
		WizardBean wizardBean = getWizardTree().findWizardBean("gslogall");
		if (wizardBean != null) gsLog = (GSLogAll) wizardBean;
		if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+")");
	
	// report
	
		getState().setStatusDescription(resolveString(description));
		getState().setStatusDetail(resolveString(description2));
	
	// search for installed and registered EBS-systems
	
		searchInstalledOrRegisteredEBSData();	
			
		// search for installed Portal server
	
		searchInstalledPortalServer();
	
		// search for registered Portal servers
	
		searchRegisteredPortalServer();
	
		// search for installed Model servers
	
		searchInstalledBIMModelServers();
			
		// search for registered Model servers
		
		searchRegisteredBIMModelServers();
		
		// search for installed Proxy server
	
		searchInstalledProxyServer();
	
		// search for registered Proxy server
	
		searchRegisteredProxyServer();
		
	// search for any installed or registered instance of BIM server or cloud (BIMcloud only)
		if (product.equals("BIMcloud")) searchAnyInstalledOrRegisteredInstance();

	// checking Portal, Model, Proxy server installed and registered country if it is different from the product country
		if (!country.equals("GEN")) // if product is GEN, doesn't matter what country we have
		{
			// checking the installed Portal country
			if (!installedPortalServerCountry.equals(""))
				{
					// The installed Portal country takes precedence. The registered country is
					// checked only when no installed country is known, so a mismatching registered
					// country is ignored while an installed one exists.
					if (!installedPortalServerCountry.equals(country))
					{
						differentCountryFound = "found";
						if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): different installed Portal country found");
					}
				}					
			// checking the registered Portal country
			else if (!registeredPortalServerCountry.equals(""))
				{
					if (!registeredPortalServerCountry.equals(country))
					{
						differentCountryFound = "found";
						if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): different registered Portal country found");
					}
				}
			// checking the installed Model server country
			for (int i = 0; i < installedBIMModelServerCountries.length; i++)
			{
				// Every installed Model server is checked, not just the one matching this version.
				// Any single mismatch sets differentCountryFound.
				if (!installedBIMModelServerCountries[i].equals(country))
				{
					differentCountryFound = "found";
					if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): different installed Model country found - " +installedBIMModelServerVersions[i]);
				}
			}
			// checking the registered Model server country
			for (int i = 0; i < registeredBIMModelServerCountries.length; i++)
			{
				if (!registeredBIMModelServerCountries[i].equals(country))
				{
					differentCountryFound = "found";
					if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): different registeredModel country found - " +registeredBIMModelServerVersions[i]);
				}
			}
			// checking the installed Proxy server country
			if (!installedProxyServerCountry.equals(""))
				{
					if (!installedProxyServerCountry.equals(country))
					{
						differentCountryFound = "found";
						if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): different installed Proxy country found");
					}
				}					
			// checking the registered Proxy server country
			else if (!registeredProxyServerCountry.equals(""))
				{
					if (!registeredProxyServerCountry.equals(country))
					{
						differentCountryFound = "found";
						if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): different registered Proxy country found");
					}
				}
		}
	
		
// finish installedStatus determining

		/* installedStatus values set here:
		registeredNotInstalled
		installedNotRegistered
		installedRegistered
		empty (none of the above was found)
		*/

	// registered not installed
		if (product.equals("BIMcloud Manager") || product.equals("BIMcloud Hotfix") || product.equals("BIM Server BC") || product.equals("BIMcloud") || product.equals("Hotfix"))
		{
			// searching for registered not installed Portal
			if (!registeredPortalServerVersion.equals(""))
			{
				// Registered not installed covers two cases: nothing installed at all, or a
				// different version installed than the one registered.
				if (installedPortalServerVersion.equals(""))
				{
					installedStatus = "registeredNotInstalled";
					installedStatusPortal = "registeredNotInstalled";
					registeredNotInstalledVersion = splittedVersion(registeredPortalServerVersion);
					registeredNotInstalledBuildNumber = registeredPortalServerBuildNumber;
				}
				else if (!registeredPortalServerVersion.equals(installedPortalServerVersion))
					{
						installedStatus = "registeredNotInstalled";
						installedStatusPortal = "registeredNotInstalled";	
						registeredNotInstalledVersion = splittedVersion(registeredPortalServerVersion);
						registeredNotInstalledBuildNumber = registeredPortalServerBuildNumber;
					}
			}
			// This return leaves the Model and Proxy checks, the installed checks and the hotfix
			// checks unrun. WriteDetectedInformation is called first, as on every exit path.
			if (installedStatus.equals("registeredNotInstalled"))
			{
				if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): registered not installed Portal server found");
				WriteDetectedInformation(gsLog);
				return;
			}
		}
		
		// searching for registered not installed Model servers (registered versions are not in installedBIMModelServerVersions)
		if (product.equals("BIMcloud Server") || product.equals("BIMcloud Hotfix") || product.equals("BIM Server BC") || product.equals("BIMcloud") || product.equals("Hotfix"))
		{
			boolean registered = false;
			boolean installed = false;
			// check if the product is already installed
			for (int i = 0; i < installedBIMModelServerVersions.length; i++)
			{
				// A match needs exact string equality with versionThousandForm. Other installed
				// versions don't count here.
				if (installedBIMModelServerVersions[i].equals(versionThousandForm))
				{
					installed = true;
					break;
				}
			}
			// is not installed, check if it is registered
			if (!installed) for (int i = 0; i < registeredBIMModelServerVersions.length; i++)
			{
				// registered and not installed
				if (registeredBIMModelServerVersions[i].equals(versionThousandForm))
				{
					installedStatus = "registeredNotInstalled";
					installedStatusBIMModel = "registeredNotInstalled";
					registeredNotInstalledVersion = splittedVersion(registeredBIMModelServerVersions[i]);
					// The build number is taken at the same index as the matching registered
					// version.
					registeredNotInstalledBuildNumber = registeredBIMModelServerBuildNumbers[i]; 
					if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): registered not installed Model server found");
					WriteDetectedInformation(gsLog);
					return;
				}
			}
		}
		
		// searching for registered not installed Proxy server
		if (product.equals("BIMcloud Proxy") || product.equals("BIMcloud Hotfix") || product.equals("BIM Server BC") || product.equals("BIMcloud") || product.equals("Hotfix"))
		{
			if (!registeredProxyServerVersion.equals(""))
			{
				if (installedProxyServerVersion.equals(""))
				{
					installedStatus = "registeredNotInstalled";
					installedStatusProxy = "registeredNotInstalled";
					registeredNotInstalledVersion = splittedVersion(registeredProxyServerVersion);
					registeredNotInstalledBuildNumber = registeredProxyServerBuildNumber;
				}
				else if (!registeredProxyServerVersion.equals(installedProxyServerVersion))
					{
						installedStatus = "registeredNotInstalled";
						installedStatusProxy = "registeredNotInstalled";	
						registeredNotInstalledVersion = splittedVersion(registeredProxyServerVersion);
						registeredNotInstalledBuildNumber = registeredProxyServerBuildNumber;
					}
			}
			// Only the Proxy block above can have set this status here, because the Portal and
			// Model cases already returned.
			if (installedStatus.equals("registeredNotInstalled"))
			{
				if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): registered not installed Proxy server found");
				WriteDetectedInformation(gsLog);
				return;
			}
		}

	// installed not registered
		if (product.equals("BIMcloud Manager") || product.equals("BIMcloud Hotfix") || product.equals("BIM Server BC") || product.equals("BIMcloud") || product.equals("Hotfix"))
		{
			// Portal server
			if (installedPortalServerVersion.equals(versionThousandForm) && !registeredPortalServerVersion.equals(versionThousandForm))
				{
					// Only an installation of exactly this version that is not registered under it
					// qualifies.
					installedStatus = "installedNotRegistered";
					installedStatusPortal = "installedNotRegistered";
				// searching for installedNotConfigured also
					if (!configuredPortalServerVersion.equals(versionThousandForm))
					{
						configuredStatus = "installedNotConfigured";
						configuredStatusPortal = "installedNotConfigured";
					}
					if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): BIMcloud Manager installedStatus to installed not registered");
				}
		}
		// Each component block overwrites installedStatus. For combined products the summary ends
		// up with the last component that matched, in Portal, Model, Proxy order. The
		// per-component fields keep each component's own result. configuredStatus is only ever set
		// here, never cleared, so one unconfigured component is enough.
		if (product.equals("BIMcloud Server") || product.equals("BIMcloud Hotfix") || product.equals("BIM Server BC") || product.equals("BIMcloud") || product.equals("Hotfix"))
		{
			// Model server
			if (searchVersionInVersionArray(versionThousandForm, installedBIMModelServerVersions) && !searchVersionInVersionArray(versionThousandForm, registeredBIMModelServerVersions))
				{
					installedStatus = "installedNotRegistered";
					installedStatusBIMModel = "installedNotRegistered";
					// searching for installedNotConfigured also
					if (!searchVersionInVersionArray(versionThousandForm, configuredBIMModelServerVersions))
					{
						configuredStatusBIMModel = "installedNotConfigured";
						configuredStatus = "installedNotConfigured";
					}
					if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): BIMcloud Server installedStatus to installed not registered");
				}
		}
		if (product.equals("BIMcloud Proxy") || product.equals("BIMcloud Hotfix") || product.equals("BIM Server BC") || product.equals("BIMcloud") || product.equals("Hotfix"))
				{
					// Proxy server
					if (installedProxyServerVersion.equals(versionThousandForm) && !registeredProxyServerVersion.equals(versionThousandForm))
						{
							installedStatus = "installedNotRegistered";
							installedStatusProxy = "installedNotRegistered";
						// searching for installedNotConfigured also
							if (!configuredProxyServerVersion.equals(versionThousandForm))
							{
								configuredStatusProxy = "installedNotConfigured";
								configuredStatus = "installedNotConfigured";
							}
							if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): BIMcloud Proxy installedStatus to installed not registered");
						}
				}
	
	// installed registered
		if (product.equals("BIMcloud Manager") || product.equals("BIMcloud Hotfix") || product.equals("BIM Server BC") || product.equals("BIMcloud") || product.equals("Hotfix"))
			{
				// Portal server
				if (installedPortalServerVersion.equals(versionThousandForm) && registeredPortalServerVersion.equals(versionThousandForm))
					{
						// These blocks run after the installed-not-registered ones, so
						// installedRegistered replaces installedNotRegistered in the summary
						// whenever any component is both installed and registered.
						installedStatus = "installedRegistered";
						installedStatusPortal = "installedRegistered";
						// searching for installedNotConfigured also
						if (!configuredPortalServerVersion.equals(versionThousandForm))
						{
							configuredStatus = "installedNotConfigured";
							configuredStatusPortal = "installedNotConfigured";
						}
						if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): BIMcloud Manager installedStatus to installed registered");
					}
			}
		if (product.equals("BIMcloud Server") || product.equals("BIMcloud Hotfix") || product.equals("BIM Server BC") || product.equals("BIMcloud") || product.equals("Hotfix"))
			{
				// Model server
				if (searchVersionInVersionArray(versionThousandForm, installedBIMModelServerVersions) && searchVersionInVersionArray(versionThousandForm, registeredBIMModelServerVersions))
					{
						installedStatus = "installedRegistered";
						installedStatusBIMModel = "installedRegistered";
						// searching for installedNotConfigured also
						if (!searchVersionInVersionArray(versionThousandForm, configuredBIMModelServerVersions))
						{
							configuredStatusBIMModel = "installedNotConfigured";
							configuredStatus = "installedNotConfigured";
						}
						if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): BIMcloud Server installedStatus to installed registered");
					}						
			}
		if (product.equals("BIMcloud Proxy") || product.equals("BIMcloud Hotfix") || product.equals("BIM Server BC") || product.equals("BIMcloud") || product.equals("Hotfix"))
			{
				// Proxy server
				if (installedProxyServerVersion.equals(versionThousandForm) && registeredProxyServerVersion.equals(versionThousandForm))
					{
						installedStatus = "installedRegistered";
						installedStatusProxy = "installedRegistered";
						// searching for installedNotConfigured also
						if (!configuredProxyServerVersion.equals(versionThousandForm))
						{
							configuredStatusProxy = "installedNotConfigured";
							configuredStatus = "installedNotConfigured";
						}
						if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): BIMcloud Proxy installedStatus to installed registered");
					}
			}	
	
	// if there is no registered not installed, installed not registered, or installed registered yet, the "other version / other newer version found" results should be found out:
		if (installedStatus.equals("") || product.equals("BIM Server BC") || product.equals("BIMcloud"))
		{
			// && binds tighter than ||. For BIMcloud Manager this needs an empty summary; for the
			// combined products it only needs the Portal's own status to be empty.
			if (installedStatus.equals("") && product.equals("BIMcloud Manager") || product.equals("BIM Server BC") && installedStatusPortal.equals("") || product.equals("BIMcloud") && installedStatusPortal.equals(""))
				{
					// searching for other version found: another Portal server version is installed
						if (!installedPortalServerVersion.equals(""))
						{
							otherVersionFound = "found";
							otherVersionFoundPortal = "found";
							if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): other version found");
						// collect the nonSuitableVersionList:
						// if earlier version is found, but the release type is not release, don't use it
							for (int i = 0; i < earlierVersions.length; i++)
								if (installedPortalServerVersion.equals(earlierVersions[i]))
								{
									// The loop stops at the first earlier version equal to the
									// installed one.
									if (!installedPortalServerReleaseType.equals("release"))
									{
										notSuitableEarlierVersionReleaseTypeVersion = splittedVersion(earlierVersions[i]);
										notSuitableEarlierVersionReleaseTypeBuildNumber = registeredPortalServerBuildNumber;
										notSuitableEarlierVersionReleaseTypeProductName = resolveString("$L(GR_Strings, BIMcloudManager.localizedName)");
									}
									break;
								}
						// if the buildnumber is earlier than the minimum suitable required buildnumber, don't use it
							for (int i = 0; i < earlierVersions.length; i++)
								if (installedPortalServerVersion.equals(earlierVersions[i]) && Integer.parseInt(registeredPortalServerBuildNumber) < Integer.parseInt(earlierVersionsMinimumBuildNumbers[i]))
								{
									// Reached when the installed Portal equals earlier version i
									// and its registered build is below that version's minimum.
									// For example, build 1200 against minimum 1500 is listed, and
									// 1500 is not. Both strings must be decimal integers, or
									// parseInt throws NumberFormatException.
									notSuitableEarlierVersionVersion = splittedVersion(earlierVersions[i]);
									notSuitableEarlierVersionBuildNumber = registeredPortalServerBuildNumber;
									notSuitableEarlierVersionProductName = resolveString("$L(GR_Strings, BIMcloudManager.localizedName)");
									// Each entry is prefixed with "<br>", so a non-empty list
									// always starts with "<br>". Portal and Proxy entries add only
									// the product name; Model entries also add the version.
									notSuitableEarlierVersionList = notSuitableEarlierVersionList + "<br>" +notSuitableEarlierVersionProductName;
								}
						}
					// result version of the other newer installation (stays empty if there is none)
						if (!installedPortalServerVersion.equals("") && Integer.parseInt(installedPortalServerVersion) > Integer.parseInt(versionThousandForm))
						{
							// This comparison is numeric, so 10000 counts as newer than 9000.
							// installedPortalServerVersion and versionThousandForm must both parse
							// as int.
							otherNewerVersionFound = splittedVersion(installedPortalServerVersion);
							otherNewerVersionFoundPortal = otherNewerVersionFound;
							otherNewerVersionBuildNumber = registeredPortalServerBuildNumber;
							if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): other newer version found");
						}
				}
			// The same precedence applies as for the Portal. Only the BIMcloud product records
			// Model results inside this block.
			if (installedStatus.equals("") && product.equals("BIMcloud Server") || product.equals("BIM Server BC") && installedStatusBIMModel.equals("") || product.equals("BIMcloud") && installedStatusBIMModel.equals(""))
				{
					// in this case the product is BIMcloud
					if (product.equals("BIMcloud"))
					{
						// searching for other version found: another Model server version is installed
							if (installedBIMModelServerVersions.length > 0)
							{
								otherVersionFound = "found";
								otherVersionFoundBIMModel = "found";
								if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): other version found");
							}
						// collect the nonSuitableVersionList:
						// if earlier version is found, but the release type is not release, don't use it
						for (int i = 0; i < earlierVersions.length; i++)
							for (int j = 0; j < installedBIMModelServerVersions.length; j++)
							if (installedBIMModelServerVersions[j].equals(earlierVersions[i]))
							{
								// The release type is read at the installed server's index j.
								if (!installedBIMModelServerReleaseTypes[j].equals("release"))
								{
									notSuitableEarlierVersionReleaseTypeVersion = splittedVersion(earlierVersions[i]);
									notSuitableEarlierVersionReleaseTypeBuildNumber = registeredBIMModelServerBuildNumbers[j];
									notSuitableEarlierVersionReleaseTypeProductName = resolveString("$L(GR_Strings, BIMcloudServer.localizedName)");
								}
								// This break only leaves the inner loop over servers. The outer
								// loop goes on with the next earlier version, so the last matching
								// earlier version decides the fields.
								break; // we don't need to search for other servers with the same version
							}
						// if the buildnumber is earlier than the minimum suitable required buildnumber, don't use it
							for (int i = 0; i < earlierVersions.length; i++)
								for (int j = 0; j < installedBIMModelServerVersions.length; j++)
								if (installedBIMModelServerVersions[j].equals(earlierVersions[i]) && Integer.parseInt(registeredBIMModelServerBuildNumbers[j]) < Integer.parseInt(earlierVersionsMinimumBuildNumbers[i]))
								{
									notSuitableEarlierVersionVersion = splittedVersion(earlierVersions[i]);
									notSuitableEarlierVersionBuildNumber = registeredBIMModelServerBuildNumbers[j];
									notSuitableEarlierVersionProductName = resolveString("$L(GR_Strings, BIMcloudServer.localizedName)");
									notSuitableEarlierVersionList = notSuitableEarlierVersionList + "<br>" +notSuitableEarlierVersionProductName+ " "+notSuitableEarlierVersionVersion;
								}
						// result version of the other newer installation (stays empty if there is none)
							if (installedBIMModelServerVersions.length > 0)
							{
								// Every installed server newer than this version overwrites the
								// result, so the last newer one in array order is reported.
								for (int i=0; i < installedBIMModelServerVersions.length; i++)
								if (Integer.parseInt(installedBIMModelServerVersions[i]) > Integer.parseInt(versionThousandForm))
								{
									otherNewerVersionFound = splittedVersion(installedBIMModelServerVersions[i]);
									otherNewerVersionFoundBIMModel = otherNewerVersionFound;
									otherNewerVersionBuildNumber = registeredBIMModelServerBuildNumbers[i];
									if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): other newer version found");
								}
							}
					}
				}
			if (installedStatus.equals("") && product.equals("BIMcloud Proxy") || product.equals("BIM Server BC") && installedStatusProxy.equals("") || product.equals("BIMcloud") && installedStatusProxy.equals(""))
			{
				// searching for other version found: another Proxy server version is installed
					if (!installedProxyServerVersion.equals(""))
					{
						otherVersionFound = "found";
						otherVersionFoundProxy = "found";
						if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): other version found");
					// collect the nonSuitableVersionList:
					// if earlier version is found, but the release type is not release, don't use it
						for (int i = 0; i < earlierVersions.length; i++)
							if (installedProxyServerVersion.equals(earlierVersions[i]))
							{
								if (!installedProxyServerReleaseType.equals("release"))
								{
									notSuitableEarlierVersionReleaseTypeVersion = splittedVersion(earlierVersions[i]);
									notSuitableEarlierVersionReleaseTypeBuildNumber = registeredProxyServerBuildNumber;
									notSuitableEarlierVersionReleaseTypeProductName = resolveString("$L(GR_Strings, BIMcloudProxy.localizedName)");
								}
								break;
							}
					// if the buildnumber is earlier than the minimum suitable required buildnumber, don't use it
						for (int i = 0; i < earlierVersions.length; i++)
							if (installedProxyServerVersion.equals(earlierVersions[i]) && Integer.parseInt(registeredProxyServerBuildNumber) < Integer.parseInt(earlierVersionsMinimumBuildNumbers[i]))
							{
								notSuitableEarlierVersionVersion = splittedVersion(earlierVersions[i]);
								notSuitableEarlierVersionBuildNumber = registeredProxyServerBuildNumber;
								notSuitableEarlierVersionProductName = resolveString("$L(GR_Strings, BIMcloudProxy.localizedName)");
								notSuitableEarlierVersionList = notSuitableEarlierVersionList + "<br>" +notSuitableEarlierVersionProductName;
							}
					}
				// result version of the other newer installation (stays empty if there is none)
					if (!installedProxyServerVersion.equals("") && Integer.parseInt(installedProxyServerVersion) > Integer.parseInt(versionThousandForm))
					{
						otherNewerVersionFound = splittedVersion(installedProxyServerVersion);
						otherNewerVersionFoundProxy = otherNewerVersionFound;
						otherNewerVersionBuildNumber = registeredProxyServerBuildNumber;
						if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): other newer version found");
					}	
			}
		}

	// searching for newer or older build of the installedRegistered and installedNotRegistered components,
	// and taking the matching updater name
		if(installedStatus.equals("installedRegistered") || product.equals("BIM Server BC") || product.equals("BIMcloud"))
		{
			// The same precedence applies: BIMcloud Manager needs the summary status, while the
			// combined products test the Portal's own status.
			if (installedStatus.equals("installedRegistered") && product.equals("BIMcloud Manager") || product.equals("BIM Server BC") && installedStatusPortal.equals("installedRegistered") || product.equals("BIMcloud") && installedStatusPortal.equals("installedRegistered"))
			{
				searchNewerOrOlderBuildPortal();
				// updaterName is taken only when the summary itself is installedRegistered. For
				// combined products a later component overwrites it.
				if (installedStatus.equals("installedRegistered")) updaterName = getPortalUpdaterName();
				if (!newerBuildFound.equals(""))
				{
					if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): newer build found");
					// Single-component products stop here. The combined products write their
					// results and continue, so WriteDetectedInformation can run several times in
					// one execute.
					WriteDetectedInformation(gsLog); // at only BIM Server BC and BIMcloud installation we need check also model and proxy builds
					if (!product.equals("BIM Server BC") && !product.equals("BIMcloud")) return;
				}
			}
			if (installedStatus.equals("installedRegistered") && product.equals("BIMcloud Server") || product.equals("BIM Server BC") && installedStatusBIMModel.equals("installedRegistered") || product.equals("BIMcloud") && installedStatusBIMModel.equals("installedRegistered"))
			{
				searchNewerOrOlderBuildModel();
				if (installedStatus.equals("installedRegistered")) updaterName = getModelUpdaterName();
				if (!newerBuildFound.equals(""))
				{
					if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): newer build found");
					WriteDetectedInformation(gsLog); // at only BIM Server BC and BIMcloud installation we need check also Portal and Proxy builds
					if (!product.equals("BIM Server BC") && !product.equals("BIMcloud")) return;
				}
			}
			if (installedStatus.equals("installedRegistered") && product.equals("BIMcloud Proxy") || product.equals("BIM Server BC") && installedStatusProxy.equals("installedRegistered") || product.equals("BIMcloud") && installedStatusProxy.equals("installedRegistered"))
			{
				searchNewerOrOlderBuildProxy();
				if (installedStatus.equals("installedRegistered")) updaterName = getProxyUpdaterName();
				if (!newerBuildFound.equals(""))
				{
					if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): newer build found");
					WriteDetectedInformation(gsLog); // at only BIM Server BC and BIMcloud installation we need check also Portal and Model builds
					if (!product.equals("BIM Server BC") && !product.equals("BIMcloud")) return;
				}
			}
		}
		// This is the same newer/older build pass as above, for components that are installed but
		// not registered.
		if(installedStatus.equals("installedNotRegistered") || product.equals("BIM Server BC") || product.equals("BIMcloud"))
			{
				if (installedStatus.equals("installedNotRegistered") && product.equals("BIMcloud Manager") || product.equals("BIM Server BC") && installedStatusPortal.equals("installedNotRegistered") || product.equals("BIMcloud") && installedStatusPortal.equals("installedNotRegistered"))
				{
					searchNewerOrOlderBuildPortal();
					// The updater name again follows the summary status. A later component
					// replaces an earlier one's name.
					if (installedStatus.equals("installedNotRegistered")) updaterName = getPortalUpdaterName();
					if (!newerBuildFound.equals(""))
					{
						if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): newer build found");
						WriteDetectedInformation(gsLog); // at only BIM Server BC and BIMcloud installation we need check also model and proxy builds
						if (!product.equals("BIM Server BC") && !product.equals("BIMcloud")) return;
					}
					else if (installedStatus.equals("")) earlierInstalledNotRegistered = "found";
				}
				if (installedStatus.equals("installedNotRegistered") && product.equals("BIMcloud Server") || product.equals("BIM Server BC") && installedStatusBIMModel.equals("installedNotRegistered") || product.equals("BIMcloud") && installedStatusBIMModel.equals("installedNotRegistered"))
				{
					searchNewerOrOlderBuildModel();
					if (installedStatus.equals("installedNotRegistered")) updaterName = getModelUpdaterName();
					if (!newerBuildFound.equals(""))
					{
						if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): newer build found");
						WriteDetectedInformation(gsLog); // at only BIM Server BC and BIMcloud installation we need check also Portal and Proxy builds
						if (!product.equals("BIM Server BC") && !product.equals("BIMcloud")) return;
					}
					else if (installedStatus.equals("")) earlierInstalledNotRegistered = "found";
				}
				if (installedStatus.equals("installedNotRegistered") && product.equals("BIMcloud Proxy") || product.equals("BIM Server BC") && installedStatusProxy.equals("installedNotRegistered") || product.equals("BIMcloud") && installedStatusProxy.equals("installedNotRegistered"))
				{
					searchNewerOrOlderBuildProxy();
					if (installedStatus.equals("installedNotRegistered")) updaterName = getProxyUpdaterName();
					if (!newerBuildFound.equals(""))
					{
						if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): newer build found");
						WriteDetectedInformation(gsLog); // at only BIM Server BC and BIMcloud installation we need check also Portal and Model builds
						if (!product.equals("BIM Server BC") && !product.equals("BIMcloud")) return;
					}
					else if (installedStatus.equals("")) earlierInstalledNotRegistered = "found";
				}
			}
			
		
	// BIMcloud special tasks for free spec case:
		if (product.equals("BIM Server BC") || product.equals("BIMcloud") || product.equals("BIMcloud Hotfix") || product.equals("Hotfix"))
		{
			// The flags below feed the free-license results. Each is set from the installed
			// versions only.
			boolean newerBIMcloudManagerFound = false;
			boolean olderBIMcloudManagerFound = false;
			boolean sameBIMcloudManagerFound = false;
			boolean newerBIMcloudServerFound = false;
			boolean olderBIMcloudServerFound = false;
			boolean sameBIMcloudServerFound = false;
			
		
			// determine if portal is older newer or same
			if (!installedPortalServerVersion.equals(""))
			{
				// compareTo compares strings character by character. It matches numeric order only
				// when both versions have the same number of digits.
				if (installedPortalServerVersion.compareTo(versionThousandForm) < 0) olderBIMcloudManagerFound = true;
				else if (installedPortalServerVersion.compareTo(versionThousandForm) > 0) newerBIMcloudManagerFound = true;
				else if (installedPortalServerVersion.compareTo(versionThousandForm) == 0) sameBIMcloudManagerFound = true;
			}
			// determine if one of the model servers are older newer or same
			for (int i=0; i < installedBIMModelServerVersions.length; i++)
			{
				// With several Model servers, more than one of these flags can be true at once.
				if (installedBIMModelServerVersions[i].compareTo(versionThousandForm) < 0) olderBIMcloudServerFound = true;
				else if (installedBIMModelServerVersions[i].compareTo(versionThousandForm) > 0) newerBIMcloudServerFound = true;
				else if (installedBIMModelServerVersions[i].compareTo(versionThousandForm) == 0) sameBIMcloudServerFound = true;
			}
			// determine which successVariation: sameBIMServerInstalledFound or newerBIMServerInstalledFound or olderBIMServerInstalledFound
			if (sameBIMcloudManagerFound && sameBIMcloudServerFound && installedBIMModelServerVersions.length == 1 && (registeredLicense.equals("Free") || installedLicense.equals("Free")) )
				 sameBIMServerInstalledFound = "found";
			else if (newerBIMcloudManagerFound && newerBIMcloudServerFound && installedBIMModelServerVersions.length == 1  && (registeredLicense.equals("Free") || installedLicense.equals("Free")) )
				newerBIMServerInstalledFound = "found";				
			else if (olderBIMcloudManagerFound && olderBIMcloudServerFound && installedBIMModelServerVersions.length == 1  && (registeredLicense.equals("Free") || installedLicense.equals("Free")) )
				olderBIMServerInstalledFound = "found";
			// determine successVariation anyBIMcloudComponentInstalledFound
			else if (!(sameBIMcloudManagerFound && sameBIMcloudServerFound && installedBIMModelServerVersions.length == 1 && (registeredLicense.equals("Free") || installedLicense.equals("Free"))) )
			{
				// any installed BIMcloud component outside the free cases above:
				if (!installedPortalServerVersion.equals("")) anyBIMcloudComponentInstalledFound = "found";
				// Reached when none of the three free-license variations applied. Any installed
				// component of the three kinds then sets the flag.
				if (installedBIMModelServerVersions.length > 0) anyBIMcloudComponentInstalledFound = "found";
				if (!installedProxyServerVersion.equals("")) anyBIMcloudComponentInstalledFound = "found";
			}
		}

	// Hotfix products:
		if (product.equals("BIMcloud Hotfix") || product.equals("Hotfix"))
		{
			// The hotfix result is recomputed from scratch. It is only set below, once the
			// hotfixed and hotfixable flags are known.
			allProductHotfixed = "";
			//	special: Hotfixable, hotfixed searching for products:
			// Portal
			if (installedPortalServerVersion.equals(versionThousandForm)
				&& installedPortalServerProductVersionXmlBuildNumber.compareTo(buildNumber) < 0
				&& installedPortalServerProductVersionXmlBuildNumber.compareTo(minimumBuildNumber) >= 0
				&& (installedPortalServerReleaseType.equals(releaseType) || installedPortalServerReleaseType.equals("release")))
				{
					// A component that matches by version but whose country fails the filter does
					// not count as hotfixable. It only raises badForCountryFilterFound.
					if (GoodForCountryFilter(installedPortalServerCountry))
						hotfixablePortalServerFound = "found";
					else
						badForCountryFilterFound = "found";
				}
			// A component is hotfixed when its build is at or above the target build. A matching
			// release type, or "release", is required here too.
			if (installedPortalServerVersion.equals(versionThousandForm)
				&& installedPortalServerProductVersionXmlBuildNumber.compareTo(buildNumber) >= 0
				&& (installedPortalServerReleaseType.equals(releaseType) || installedPortalServerReleaseType.equals("release")))
					hotfixedPortalServerFound = "found";
			// Model
			for (int i = 0; i < installedBIMModelServerVersions.length; i++)
			{
				// A component is hotfixable when its version is the same and its build lies in
				// [minimumBuildNumber, buildNumber). For example, with minimum "1000" and target
				// "1500", build "1200" is hotfixable, "1500" is hotfixed, and "0900" is neither.
				// The comparison is lexicographic, so build strings should have equal length.
				if (installedBIMModelServerVersions[i].equals(versionThousandForm)
					&& installedBIMModelServerProductVersionXmlBuildNumbers[i].compareTo(buildNumber) < 0
					&& installedBIMModelServerProductVersionXmlBuildNumbers[i].compareTo(minimumBuildNumber) >= 0
					&& (installedBIMModelServerReleaseTypes[i].equals(releaseType) || installedBIMModelServerReleaseTypes[i].equals("release")))
				{
					if (GoodForCountryFilter(installedBIMModelServerCountries[i]))
						hotfixableBIMModelServerFound = "found";
					else
						badForCountryFilterFound = "found";
				}
				if (installedBIMModelServerVersions[i].equals(versionThousandForm)
					&& installedBIMModelServerProductVersionXmlBuildNumbers[i].compareTo(buildNumber) >= 0
					&& (installedBIMModelServerReleaseTypes[i].equals(releaseType) || installedBIMModelServerReleaseTypes[i].equals("release")))
						hotfixedBIMModelServerFound = "found";
			}
			// Proxy
			if (installedProxyServerVersion.equals(versionThousandForm)
				&& installedProxyServerProductVersionXmlBuildNumber.compareTo(buildNumber) < 0
				&& installedProxyServerProductVersionXmlBuildNumber.compareTo(minimumBuildNumber) >= 0
				&& (installedProxyServerReleaseType.equals(releaseType) || installedProxyServerReleaseType.equals("release")))
				{
					if (GoodForCountryFilter(installedProxyServerCountry))
						hotfixableProxyServerFound = "found";
					else
						badForCountryFilterFound = "found";
				}
			if (installedProxyServerVersion.equals(versionThousandForm)
				&& installedProxyServerProductVersionXmlBuildNumber.compareTo(buildNumber) >= 0
				&& (installedProxyServerReleaseType.equals(releaseType) || installedProxyServerReleaseType.equals("release")))
					hotfixedProxyServerFound = "found";
			// allProductHotfixed
			if (!hotfixedPortalServerFound.equals("") || !hotfixedBIMModelServerFound.equals("") || !hotfixedProxyServerFound.equals("")) allProductHotfixed = "found";
			// allProductHotfixed ends as "found" only when at least one component is hotfixed and
			// none is still hotfixable.
			if (!hotfixablePortalServerFound.equals("") || !hotfixableBIMModelServerFound.equals("") || !hotfixableProxyServerFound.equals("")) allProductHotfixed = "";
		}

	
	// The end of a full run; results are written exactly as on the early exits.
	WriteDetectedInformation(gsLog);
	}
	
	/**
	 * Returns true when no country filter bean exists, so without a filter every country passes.
	 */
	private boolean GoodForCountryFilter(String country)
	{
		WizardBean wizardBean = getWizardTree().findWizardBean("countryfilterwizardaction");
		if (wizardBean == null) return true;
		CountryFilterWizardAction country_filter_action = (CountryFilterWizardAction) wizardBean;
		// This is a substring search in the filter string. A country code that occurs anywhere in
		// it, including inside a longer entry, passes.
		if (country_filter_action.getCountryFilter().indexOf(country) == -1) return false;
		return true;
	}

}
