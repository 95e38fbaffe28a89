package com.rallemex.donation.model.organization;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rallemex.donation.model.project.Project;

import java.util.List;

/**
 * One organization with its projects, as the org info call returns them.
 */
public class OrgInfoResponse {

    @SerializedName("organization")
    @Expose
    private Organization organization;

    @SerializedName("projects")
    @Expose
    private List<Project> projects;

    public Organization getOrganization() {
        return organization;
    }

    public List<Project> getProjects() {
        return projects;
    }
}
